/*
 * Runnable that does one of two things with a captured MainFragment and string, with the choice
 * made by mode only when run() executes.
 */
package trident.com.dialoga.apps.trident.ui;

import trident.com.dialoga.apps.trident.ui.dualPane.main.MainFragment;
import trident.com.dialoga.apps.trident.utils.ToastUtilsKt;

/**
 * FragmentToastRunnable — mode 0'da metni toast olarak gösterir,
 * diğerlerinde metni MainFragment.setFooterRoomName'e verir.
 */
public final class FragmentToastRunnable implements Runnable {
    public final int mode;
    public final MainFragment fragment;
    public final String text;

    public FragmentToastRunnable(MainFragment mainFragment, String string, int n) {
        this.mode = n;
        this.fragment = mainFragment;
        this.text = string;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0: {
                // requireContext() throws IllegalStateException if the fragment has no context
                // when the runnable executes, so running it after detachment fails here.
                ToastUtilsKt.showToast(0, this.fragment.requireContext(), this.text);
                return;
            }
            default: {
                // The static call takes the text first and the fragment second, the reverse of the
                // constructor.
                MainFragment.setFooterRoomName(this.text, this.fragment);
                return;
            }
        }
    }
}
