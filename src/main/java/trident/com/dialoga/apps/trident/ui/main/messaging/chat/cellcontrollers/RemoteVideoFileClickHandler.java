/*
 * Forwards a click on a remote video row to MessageRemoteVideoFileCellController, choosing click,
 * open or download by the stored action code.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.cellcontrollers;

import android.view.View;

/** Click handler for the remote video file row. */
public final class RemoteVideoFileClickHandler implements View.OnClickListener {
    public final int action;
    public final MessageRemoteVideoFileCellController controller;
    public RemoteVideoFileClickHandler(MessageRemoteVideoFileCellController controller, int action) {
        this.action = action;
        this.controller = controller;
    }

    @Override
    public final void onClick(View v) {
        // Unlike the local video handler, 1 opens here rather than downloads. 0 runs runClick, and
        // any other code, such as 2, runs launchDownload.
        switch (action) {
            case 0: MessageRemoteVideoFileCellController.runClick(controller); break;
            case 1: MessageRemoteVideoFileCellController.launchOpen(controller); break;
            default: MessageRemoteVideoFileCellController.launchDownload(controller); break;
        }
    }
}
