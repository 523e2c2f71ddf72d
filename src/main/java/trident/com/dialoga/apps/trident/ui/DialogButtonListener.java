package trident.com.dialoga.apps.trident.ui;

import android.content.DialogInterface;

/**
 * DialogButtonListener — dialog butonları için tıklama handler'ı.
 * mode 0 diyaloğu kapatır (dismiss), mode 1 iptal eder (cancel), diğerleri hiçbir şey yapmaz.
 */
public final class DialogButtonListener implements DialogInterface.OnClickListener {
    public final int mode;

    public DialogButtonListener(int n) {
        this.mode = n;
    }

    private final void handleClick(DialogInterface dialog, int which) {
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Mode 0 dismisses and 1 cancels, which also fires any cancel listener. Any other value
        // ignores the click. The button index is not read.
        switch (this.mode) {
            case 0: {
                dialog.dismiss();
                return;
            }
            case 1: {
                dialog.cancel();
                return;
            }
            default:
                return;
        }
    }
}
