/*
 * Routes MediaPlayer's prepared callback to one of three owners picked by a kind code given at
 * construction. The MediaPlayer argument is ignored, and each branch passes only the stored target
 * to a static method.
 */
package media;

import android.media.MediaPlayer;

import trident.com.dialoga.apps.trident.infrastructure.data.mediaPlayer.MediaPlayerAudioPlayer;
import trident.com.dialoga.apps.trident.ui.common.audio.snackbar.AudioSnackBar;
import trident.com.dialoga.apps.trident.ui.common.audio.snackbar.AudioSnackBarViewModel;

public final class IndexedPreparedListener implements MediaPlayer.OnPreparedListener {

    /**
     * 0 expects a MediaPlayerAudioPlayer, 1 an AudioSnackBar, and any other value an
     * AudioSnackBarViewModel. A mismatch throws ClassCastException only when playback becomes
     * prepared.
     */
    public final int kind;
    public final Object target;

    public IndexedPreparedListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    public final void onPrepared(final MediaPlayer mp) {
        switch (this.kind) {
            case 0:
                MediaPlayerAudioPlayer.onPrepared((MediaPlayerAudioPlayer) this.target);
                break;
            case 1:
                AudioSnackBar.updateDuration((AudioSnackBar) this.target);
                break;
            default:
                AudioSnackBarViewModel.markPrepared((AudioSnackBarViewModel) this.target);
        }
    }

}
