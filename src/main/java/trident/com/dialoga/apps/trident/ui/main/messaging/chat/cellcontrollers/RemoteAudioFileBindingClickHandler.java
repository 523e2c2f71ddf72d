/*
 * Routes a click on a remote audio row to MessageRemoteAudioFileCellController's static state
 * methods. It passes the controller and the row binding captured at construction, so the target
 * row is fixed when the handler is created.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.cellcontrollers;

import android.view.View;

/** Click handler for the remote audio file row that passes the row's binding to the controller. */
public final class RemoteAudioFileBindingClickHandler implements View.OnClickListener {
    public final trident.com.dialoga.apps.trident.databinding.FragmentMainMessagingRowItemRemoteAudioFileBinding binding;
    public final int action;
    public final MessageRemoteAudioFileCellController controller;
    public RemoteAudioFileBindingClickHandler(MessageRemoteAudioFileCellController controller,
            trident.com.dialoga.apps.trident.databinding.FragmentMainMessagingRowItemRemoteAudioFileBinding binding,
            int action) {
        this.action = action;
        this.controller = controller;
        this.binding = binding;
    }

    @Override
    public final void onClick(View v) {
        // Action 0 calls showPlayingState, and any other value, such as 1, calls showPausedState.
        // Both use the binding stored when this handler was made, not anything derived from the
        // clicked view v.
        switch (action) {
            case 0: { MessageRemoteAudioFileCellController.showPlayingState(controller, binding); break; }
            default: MessageRemoteAudioFileCellController.showPausedState(controller, binding); break;
        }
    }
}
