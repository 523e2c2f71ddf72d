/*
 * Runnable carrying a MainFragment and one int whose meaning switches with mode: a View visibility
 * value for the footer in mode 0, a string resource id otherwise.
 */
package trident.com.dialoga.apps.trident.ui;

import android.view.View;

import trident.com.dialoga.apps.trident.ui.dualPane.main.MainFragment;
import trident.com.dialoga.apps.trident.utils.ToastUtilsKt;

/**
 * FragmentVisibilityRunnable — mode 0'da MainFragment'in footer görünümünün görünürlüğünü ayarlar,
 * diğerlerinde değeri metin kaynağı olarak toast ile gösterir.
 */
public final class FragmentVisibilityRunnable implements Runnable {
    public final int mode;
    public final MainFragment fragment;
    public final int visibility;

    /**
     * Unlike the sibling runnables, the value comes second and mode last. For example, new
     * FragmentVisibilityRunnable(f, View.GONE, 0) hides the footer.
     */
    public FragmentVisibilityRunnable(MainFragment mainFragment, int n, int mode) {
        this.mode = mode;
        this.fragment = mainFragment;
        this.visibility = n;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0: {
                View view = this.fragment.getFooterView();
                // A null footer view makes the update a silent no-op.
                if (view != null) {
                    view.setVisibility(this.visibility);
                }
                return;
            }
            default: {
                // requireContext() throws if the fragment has lost its context by the time this
                // runs.
                ToastUtilsKt.showToastFromResource(this.fragment.requireContext(), this.visibility, 0);
                return;
            }
        }
    }
}
