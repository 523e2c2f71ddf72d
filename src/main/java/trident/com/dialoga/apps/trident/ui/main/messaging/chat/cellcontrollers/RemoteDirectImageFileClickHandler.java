/*
 * Forwards a click on a direct remote image row to MessageRemoteDirectImageFileCellController,
 * with the action code fixed at construction picking the callback.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.cellcontrollers;

import android.view.View;

/** Click handler for the direct remote image row. */
public final class RemoteDirectImageFileClickHandler implements View.OnClickListener {
    public final int action;
    public final MessageRemoteDirectImageFileCellController controller;
    public RemoteDirectImageFileClickHandler(MessageRemoteDirectImageFileCellController controller, int action) {
        this.action = action;
        this.controller = controller;
    }

    @Override
    public final void onClick(View v) {
        // 0 runs invokeClick, and every other value, for example 1, runs launchClickAction, so no
        // code leaves the click unhandled.
        switch (action) {
            case 0: MessageRemoteDirectImageFileCellController.invokeClick(controller); break;
            default: MessageRemoteDirectImageFileCellController.launchClickAction(controller); break;
        }
    }
}
