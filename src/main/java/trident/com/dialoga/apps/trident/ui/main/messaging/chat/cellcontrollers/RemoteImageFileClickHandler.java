/*
 * Forwards a click on a remote image row to MessageRemoteImageFileCellController, choosing click,
 * open or download by the stored action code.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.cellcontrollers;

import android.view.View;

/** Click handler for the remote image file row. */
public final class RemoteImageFileClickHandler implements View.OnClickListener {
    public final int action;
    public final MessageRemoteImageFileCellController controller;
    public RemoteImageFileClickHandler(MessageRemoteImageFileCellController controller, int action) {
        this.action = action;
        this.controller = controller;
    }

    @Override
    public final void onClick(View v) {
        // 0 runs invokeOnClick and 1 runs launchOnOpen. Every other value, such as 2, runs
        // launchOnDownload, and the clicked view is unused.
        switch (action) {
            case 0: MessageRemoteImageFileCellController.invokeOnClick(controller); break;
            case 1: MessageRemoteImageFileCellController.launchOnOpen(controller); break;
            default: MessageRemoteImageFileCellController.launchOnDownload(controller); break;
        }
    }
}
