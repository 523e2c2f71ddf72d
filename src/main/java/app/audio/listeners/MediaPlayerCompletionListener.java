/*
 * Routes a MediaPlayer completion to one of three targets chosen by kind: 0 resets a
 * MediaRecorderAudioPlayer, 1 resets an AudioSnackBar's play button, and any other kind refreshes
 * an AudioSnackBarViewModel. The target is held as a plain Object and is cast only when playback
 * ends.
 */
package app.audio.listeners;

import android.media.MediaPlayer;

import trident.com.dialoga.apps.trident.ui.common.audio.snackbar.AudioSnackBar;
import trident.com.dialoga.apps.trident.ui.common.audio.snackbar.AudioSnackBarViewModel;
import trident.com.dialoga.apps.trident.ui.main.messaging.audiomessages.data.local.mediarecorder.MediaRecorderAudioPlayer;

public final class MediaPlayerCompletionListener implements MediaPlayer.OnCompletionListener {
    public final int kind;
    /**
     * The type must match kind: a mismatch throws ClassCastException at completion time, not in
     * the constructor.
     */
    public final Object target;

    public MediaPlayerCompletionListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onCompletion(MediaPlayer player) {
        Object target = this.target;
        switch (kind) {
            case 0:
                // Reads the player's static state before resetting it
                int initTrigger = MediaRecorderAudioPlayer.initTrigger;
                ((MediaRecorderAudioPlayer) target).reset();
                return;
            case 1:
                AudioSnackBar.resetPlayButton((AudioSnackBar) target);
                return;
            // Every kind other than 0 and 1 lands here, so an out-of-range value such as 5
            // refreshes the view model.
            default:
                AudioSnackBarViewModel.refreshState((AudioSnackBarViewModel) target);
                return;
        }
    }
}
