/*
 * Routes a view click to the audio snack bar, either toggling playback or closing the bar,
 * according to the variant fixed at construction.
 */
package trident.com.dialoga.apps.trident.ui.common.audio.snackbar;

import android.view.View;

public final class AudioSnackBarClickListener implements View.OnClickListener {
    // 0 triggers the snack bar's action, anything else closes it.
    public final int variant;
    public final AudioSnackBar snackBar;

    public AudioSnackBarClickListener(AudioSnackBar audioSnackBar, int variant) {
        this.variant = variant;
        this.snackBar = audioSnackBar;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        AudioSnackBar snackBar = this.snackBar;
        switch (variant) {
            case 0:
                snackBar.togglePlayback();
                return;
            default:
                // Every non-zero variant, negative ones included, closes the snack bar.
                snackBar.close();
                return;
        }
    }
}
