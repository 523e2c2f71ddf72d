/*
 * Deferred UI update. When run, it makes the view visible and then sets the text on the text view,
 * so it has to run on the main thread like any other view change.
 */
package trident.com.dialoga.apps.trident.ui.dualPane.main;

import android.view.View;
import android.widget.TextView;

public final class ShowViewWithTextRunnable implements Runnable {
    public final View view;
    public final TextView textView;
    public final String text;

    public ShowViewWithTextRunnable(View view, TextView textView, String text) {
        this.view = view;
        this.textView = textView;
        this.text = text;
    }

    @Override
    public final void run() {
        MainFragment.Companion companion = MainFragment.Companion;
        this.view.setVisibility(View.VISIBLE);
        this.textView.setText(this.text);
    }
}
