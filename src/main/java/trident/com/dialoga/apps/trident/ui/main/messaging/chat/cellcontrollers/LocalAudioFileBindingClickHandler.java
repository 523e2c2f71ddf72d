/*
 * Routes a click on a local audio row to one of two static callbacks on
 * MessageLocalAudioFileCellController. It passes both the controller and the row binding that were
 * captured when the handler was built. The clicked view is not consulted.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.cellcontrollers;

import android.view.View;

/** Click handler for the local audio file row that passes the row's binding to the controller. */
public final class LocalAudioFileBindingClickHandler implements View.OnClickListener {
    public final trident.com.dialoga.apps.trident.databinding.FragmentMainMessagingRowItemLocalAudioFileBinding binding;
    /**
     * Selects the callback. 0 picks onPlaybackStarted, and any other value, such as 1 or -1, falls
     * through to onPlaybackPaused.
     */
    public final int action;
    public final MessageLocalAudioFileCellController controller;
    public LocalAudioFileBindingClickHandler(MessageLocalAudioFileCellController controller,
            trident.com.dialoga.apps.trident.databinding.FragmentMainMessagingRowItemLocalAudioFileBinding binding,
            int action) {
        this.action = action;
        this.controller = controller;
        this.binding = binding;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0: MessageLocalAudioFileCellController.onPlaybackStarted(controller, binding); break;
            default: MessageLocalAudioFileCellController.onPlaybackPaused(controller, binding); break;
        }
    }
}
