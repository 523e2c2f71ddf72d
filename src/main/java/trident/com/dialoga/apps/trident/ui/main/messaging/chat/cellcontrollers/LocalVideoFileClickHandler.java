/*
 * Forwards a click on a local video row to MessageLocalVideoFileCellController, choosing click,
 * download or open by the stored action code.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.cellcontrollers;

import android.view.View;

/** Click handler for the local video file row; {@code action} selects the controller callback. */
public final class LocalVideoFileClickHandler implements View.OnClickListener {
    public final int action;
    public final MessageLocalVideoFileCellController controller;
    public LocalVideoFileClickHandler(MessageLocalVideoFileCellController controller, int action) {
        this.action = action;
        this.controller = controller;
    }

    @Override
    public final void onClick(View v) {
        // The mapping differs from the image handlers: here 1 runs launchDownload, and any code
        // other than 0 or 1, such as 2, runs launchOpen.
        switch (action) {
            case 0: MessageLocalVideoFileCellController.invokeClick(controller); break;
            case 1: MessageLocalVideoFileCellController.launchDownload(controller); break;
            default: MessageLocalVideoFileCellController.launchOpen(controller); break;
        }
    }
}
