/*
 * Click listener shared by the fragment's buttons; the action index given at construction decides
 * whether a click accepts the call or hands the fragment to cleanUp.
 */
package trident.com.dialoga.apps.trident.ui.incomingWidgetCall;

import android.view.View;

public final class IncomingWidgetCallClickListener implements View.OnClickListener {
    public final int action;
    public final IncomingWidgetCallFragment fragment;

    public IncomingWidgetCallClickListener(IncomingWidgetCallFragment incomingWidgetCallFragment, int i) {
        this.action = i;
        this.fragment = incomingWidgetCallFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        IncomingWidgetCallFragment fragment = this.fragment;
        // The action index picks which of the fragment's button handlers runs.
        switch (action) {
            case 0: {
                IncomingWidgetCallFragment.Companion companion = IncomingWidgetCallFragment.companion;
                fragment.onAcceptClick();
                return;
            }
            default:
                // Every action other than 0, negative numbers included, falls through to cleanUp
                // with the same fragment.
                IncomingWidgetCallFragment.cleanUp(fragment);
                return;
        }
    }
}
