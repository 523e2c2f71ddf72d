/*
 * Runnable that shows one of three string-resource toasts on the captured MainActivity, with mode
 * picking the resource.
 */
package trident.com.dialoga.apps.trident.ui;

import trident.com.dialoga.apps.trident.utils.ToastUtilsKt;

/**
 * ToastRunnable — mode'a göre farklı bir metin kaynağıyla ToastUtilsKt.showToastFromResource çağırır.
 */
public final class ToastRunnable implements Runnable {
    public final int mode;
    public final MainActivity activity;

    public ToastRunnable(MainActivity mainActivity, int n) {
        this.mode = n;
        this.activity = mainActivity;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0: {
                // Every branch passes the same trailing 0; only the resource id differs between
                // modes.
                ToastUtilsKt.showToastFromResource(this.activity, 2131951830, 0);
                return;
            }
            case 1: {
                ToastUtilsKt.showToastFromResource(this.activity, 2131951829, 0);
                return;
            }
            // Every mode other than 0 and 1, negative ones included, lands here.
            default: {
                ToastUtilsKt.showToastFromResource(this.activity, 2131951849, 0);
                return;
            }
        }
    }
}
