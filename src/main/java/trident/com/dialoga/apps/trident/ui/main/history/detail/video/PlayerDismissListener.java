/*
 * Stops an ExoPlayer when the dialog it listens to is dismissed, so playback does not outlive the
 * dialog.
 */
package trident.com.dialoga.apps.trident.ui.main.history.detail.video;

import android.content.DialogInterface;

import androidx.media3.exoplayer.ExoPlayer;

public final class PlayerDismissListener implements DialogInterface.OnDismissListener {
    public final ExoPlayer player;

    public PlayerDismissListener(ExoPlayer exoPlayer) {
        this.player = exoPlayer;
    }

    @Override // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface dialogInterface) {
        VideoRecordDetailFragment.Companion companion = VideoRecordDetailFragment.Companion;
        // stop halts playback but does not release the player.
        this.player.stop();
    }
}
