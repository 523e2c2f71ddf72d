/*
 * Forwards a click on a local file row to one of five static methods on
 * MessageLocalFileCellController. The method is chosen by the action code fixed at construction;
 * the clicked view is ignored.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.cellcontrollers;

import android.view.View;

/** Click handler for the local file row; {@code action} selects the controller callback. */
public final class LocalFileClickHandler implements View.OnClickListener {
    public final int action;
    public final MessageLocalFileCellController controller;
    public LocalFileClickHandler(MessageLocalFileCellController controller, int action) {
        this.action = action;
        this.controller = controller;
    }

    @Override
    public final void onClick(View v) {
        // Codes 0 to 3 map in order to click, accept upload, cancel upload and open. Any other
        // value, such as 4 or 7, starts a download.
        switch (action) {
            case 0: MessageLocalFileCellController.invokeClick(controller); break;
            case 1: MessageLocalFileCellController.invokeAcceptUpload(controller); break;
            case 2: MessageLocalFileCellController.invokeCancelUpload(controller); break;
            case 3: MessageLocalFileCellController.launchOpen(controller); break;
            default: MessageLocalFileCellController.launchDownload(controller); break;
        }
    }
}
