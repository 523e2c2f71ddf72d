/*
 * Forwards a click to MessageLocalAudioFileCellController, choosing between its static
 * dispatchClick and launchDownload by an action code fixed at construction.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.cellcontrollers;

import android.view.View;

/** Click handler for the local audio file row; {@code action} selects the controller callback. */
public final class LocalAudioFileClickHandler implements View.OnClickListener {
    public final int action;
    public final MessageLocalAudioFileCellController controller;
    public LocalAudioFileClickHandler(MessageLocalAudioFileCellController controller, int action) {
        this.action = action;
        this.controller = controller;
    }

    @Override
    public final void onClick(View v) {
        // Action 0 runs dispatchClick, and every other value, for example 1, runs launchDownload,
        // so a click always reaches one of the two.
        switch (action) {
            case 0: MessageLocalAudioFileCellController.dispatchClick(controller); break;
            default: MessageLocalAudioFileCellController.launchDownload(controller); break;
        }
    }
}
