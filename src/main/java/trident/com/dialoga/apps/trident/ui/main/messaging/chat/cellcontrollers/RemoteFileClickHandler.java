/*
 * Forwards a click on a remote file row to MessageRemoteFileCellController, choosing click, open
 * or download by the action code set at construction.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.cellcontrollers;

import android.view.View;

/** Click handler for the remote file row; {@code action} selects the controller callback. */
public final class RemoteFileClickHandler implements View.OnClickListener {
    public final int action;
    public final MessageRemoteFileCellController controller;
    public RemoteFileClickHandler(MessageRemoteFileCellController controller, int action) {
        this.action = action;
        this.controller = controller;
    }

    @Override
    public final void onClick(View v) {
        // 0 runs invokeClick and 1 runs launchOpen. Any other code, such as 2 or 9, runs
        // launchDownload.
        switch (action) {
            case 0: MessageRemoteFileCellController.invokeClick(controller); break;
            case 1: MessageRemoteFileCellController.launchOpen(controller); break;
            default: MessageRemoteFileCellController.launchDownload(controller); break;
        }
    }
}
