/*
 * Holds back the initial seek of an audio clip until the media player reports that it is prepared.
 * It then hands the view model, the captured player and the seek position to
 * AudioSnackBarViewModel.applyInitialSeek.
 */
package trident.com.dialoga.apps.trident.ui.common.audio.snackbar;

import android.media.MediaPlayer;

public final class AudioSnackBarPreparedListener implements MediaPlayer.OnPreparedListener {
    public final AudioSnackBarViewModel viewModel;
    public final MediaPlayer mediaPlayer;
    public final double seekPosition;

    public AudioSnackBarPreparedListener(AudioSnackBarViewModel audioSnackBarViewModel, MediaPlayer mediaPlayer, double seekPosition) {
        this.viewModel = audioSnackBarViewModel;
        this.mediaPlayer = mediaPlayer;
        this.seekPosition = seekPosition;
    }

    @Override // android.media.MediaPlayer.OnPreparedListener
    public final void onPrepared(MediaPlayer player) {
        // Uses the player captured at construction rather than the player argument of the
        // callback.
        AudioSnackBarViewModel.applyInitialSeek(this.viewModel, this.mediaPlayer, this.seekPosition);
    }
}
