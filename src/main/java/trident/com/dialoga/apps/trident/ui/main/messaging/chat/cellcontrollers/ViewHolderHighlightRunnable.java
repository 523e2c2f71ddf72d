/*
 * When run, fades a RecyclerView row's itemView background from the highlight_background color to
 * transparent over 500 ms. Both colors are resolved from the item view's own context at run time,
 * so theme or configuration changes made before running are picked up. An ObjectAnimator with an
 * ArgbEvaluator blends the two ARGB values and writes them through the view's backgroundColor
 * property. Each action branch runs the same fade.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.cellcontrollers;

import trident.com.dialoga.apps.trident.R;

/** Fades the view holder's background from the highlight color to transparent. */
public final class ViewHolderHighlightRunnable implements Runnable {
    public final int action;
    public final androidx.recyclerview.widget.RecyclerView.ViewHolder holder;
    public ViewHolderHighlightRunnable(androidx.recyclerview.widget.RecyclerView.Adapter adapter,
            androidx.recyclerview.widget.RecyclerView.ViewHolder holder, int action) {
        this.action = action;
        this.holder = holder;
    }

    @Override
    public final void run() {
        switch (action) {
            case 0: {
                    // Transparent has alpha 0, so the alpha falls from the highlight's alpha
                    // toward 0 in step with the animated fraction. At fraction 0.5 it is half the
                    // highlight's alpha.
                    int from = androidx.core.content.ContextCompat.getColor(holder.itemView.getContext(), R.color.highlight_background);
                    int to = androidx.core.content.ContextCompat.getColor(holder.itemView.getContext(), android.R.color.transparent);
                    // The duration is in milliseconds. ObjectAnimator.start needs a thread with a
                    // Looper. Each run builds a new animator, so running again restarts the fade
                    // from the full highlight color.
                    android.animation.ObjectAnimator.ofObject(holder.itemView, "backgroundColor", new android.animation.ArgbEvaluator(), from, to).setDuration(500L).start();
                    return;
                }
            case 1: {
                    int from = androidx.core.content.ContextCompat.getColor(holder.itemView.getContext(), R.color.highlight_background);
                    int to = androidx.core.content.ContextCompat.getColor(holder.itemView.getContext(), android.R.color.transparent);
                    android.animation.ObjectAnimator.ofObject(holder.itemView, "backgroundColor", new android.animation.ArgbEvaluator(), from, to).setDuration(500L).start();
                    return;
                }
            default: {
                    int from = androidx.core.content.ContextCompat.getColor(holder.itemView.getContext(), R.color.highlight_background);
                    int to = androidx.core.content.ContextCompat.getColor(holder.itemView.getContext(), android.R.color.transparent);
                    android.animation.ObjectAnimator.ofObject(holder.itemView, "backgroundColor", new android.animation.ArgbEvaluator(), from, to).setDuration(500L).start();
                    return;
                }
        }
    }
}
