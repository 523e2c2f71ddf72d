/*
 * Forwards a click on a local image row to MessageLocalImageFileCellController, choosing its
 * click, open or download method by the stored action code.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.cellcontrollers;

import android.view.View;

/** Click handler for the local image file row; {@code action} selects the controller callback. */
public final class LocalImageFileClickHandler implements View.OnClickListener {
    public final int action;
    public final MessageLocalImageFileCellController controller;
    public LocalImageFileClickHandler(MessageLocalImageFileCellController controller, int action) {
        this.action = action;
        this.controller = controller;
    }

    @Override
    public final void onClick(View v) {
        // 0 runs invokeClick and 1 runs startOpen. Any other code, such as 2, runs startDownload,
        // and the clicked view itself plays no part.
        switch (action) {
            case 0: MessageLocalImageFileCellController.invokeClick(controller); break;
            case 1: MessageLocalImageFileCellController.startOpen(controller); break;
            default: MessageLocalImageFileCellController.startDownload(controller); break;
        }
    }
}
