/*
 * Runnable that captures a MainActivity, a ForwardDestination and a MainFragment. When run, it
 * passes all three to one of three static MainActivity methods chosen by mode.
 */
package trident.com.dialoga.apps.trident.ui;

import trident.com.dialoga.apps.trident.ui.dualPane.main.MainFragment;
import trident.com.dialoga.apps.trident.ui.forward.ForwardDestination;

/**
 * MainActivityRunnable — MainActivity'nin ForwardDestination ve MainFragment alan statik çağrılarını Runnable olarak sarar.
 * mode hangi çağrının çalışacağını seçer.
 */
public final class MainActivityRunnable implements Runnable {
    /**
     * Any value other than 0 or 1 falls through to applyForwardDestination, so an out-of-range
     * mode does not fail.
     */
    public final int mode;
    public final MainActivity activity;
    public final ForwardDestination destination;
    public final MainFragment fragment;

    /**
     * Arguments run activity, destination, fragment, then mode last.
     */
    public MainActivityRunnable(MainActivity mainActivity, ForwardDestination forwardDestination, MainFragment mainFragment, int n) {
        this.mode = n;
        this.activity = mainActivity;
        this.destination = forwardDestination;
        this.fragment = mainFragment;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0: {
                MainActivity.openForwardDestination(this.activity, this.destination, this.fragment);
                return;
            }
            case 1: {
                MainActivity.showForwardDestination(this.activity, this.destination, this.fragment);
                return;
            }
            default: {
                MainActivity.applyForwardDestination(this.activity, this.destination, this.fragment);
                return;
            }
        }
    }
}
