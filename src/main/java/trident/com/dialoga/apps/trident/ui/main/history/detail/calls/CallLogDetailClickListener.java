/*
 * Routes clicks from the call log detail screen's buttons to CallLogDetailFragment by an action
 * index fixed at construction. Nine indices call static handlers on the fragment. Index 2 instead
 * closes the screen through the host activity's back handling.
 */
package trident.com.dialoga.apps.trident.ui.main.history.detail.calls;

import android.view.View;

public final class CallLogDetailClickListener implements View.OnClickListener {
    public final int action;
    public final CallLogDetailFragment fragment;

    public CallLogDetailClickListener(CallLogDetailFragment callLogDetailFragment, int i) {
        this.action = i;
        this.fragment = callLogDetailFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Read once so every branch works on the same fragment reference.
        CallLogDetailFragment callLogDetailFragment = this.fragment;
        switch (this.action) {
            case 0:
                CallLogDetailFragment.onFirstButtonClick(callLogDetailFragment);
                return;
            case 1:
                CallLogDetailFragment.onSecondButtonClick(callLogDetailFragment);
                return;
            case 2:
                CallLogDetailFragment.Companion companion = CallLogDetailFragment.Companion;
                // requireActivity throws IllegalStateException if the fragment is no longer
                // attached when the click arrives, so a late click on this button fails instead of
                // doing nothing.
                callLogDetailFragment.requireActivity().onBackPressed();
                return;
            case 3:
                CallLogDetailFragment.onFourthButtonClick(callLogDetailFragment);
                return;
            case 4:
                CallLogDetailFragment.onFifthButtonClick(callLogDetailFragment);
                return;
            case 5:
                CallLogDetailFragment.onSixthButtonClick(callLogDetailFragment);
                return;
            case 6:
                CallLogDetailFragment.onSeventhButtonClick(callLogDetailFragment);
                return;
            case 7:
                CallLogDetailFragment.onEighthButtonClick(callLogDetailFragment);
                return;
            case 8:
                CallLogDetailFragment.onNinthButtonClick(callLogDetailFragment);
                return;
            // Index 9 and any value not listed, negatives included, reach the tenth handler.
            default:
                CallLogDetailFragment.onTenthButtonClick(callLogDetailFragment);
                return;
        }
    }
}
