/*
 * Forwards a click on a remote audio row to MessageRemoteAudioFileCellController, choosing
 * performClick or launchOpen by the action code set at construction.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.cellcontrollers;

import android.view.View;

/** Click handler for the remote audio file row; {@code action} selects the controller callback. */
public final class RemoteAudioFileClickHandler implements View.OnClickListener {
    public final int action;
    public final MessageRemoteAudioFileCellController controller;
    public RemoteAudioFileClickHandler(MessageRemoteAudioFileCellController controller, int action) {
        this.action = action;
        this.controller = controller;
    }

    @Override
    public final void onClick(View v) {
        // 0 runs performClick, and any other value, for instance 1 or -1, runs launchOpen. The
        // clicked view is ignored.
        switch (action) {
            case 0: MessageRemoteAudioFileCellController.performClick(controller); break;
            default: MessageRemoteAudioFileCellController.launchOpen(controller); break;
        }
    }
}
