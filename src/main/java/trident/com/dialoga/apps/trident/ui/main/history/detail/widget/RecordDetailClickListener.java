/*
 * One click listener class serving five actions of ZenleLinDetailFragment, selected by the index
 * given at construction. Index 0 goes back through the host activity, 1 to 3 open the
 * transcription, notes and summary dialogs, and any other index retries loading.
 */
package trident.com.dialoga.apps.trident.ui.main.history.detail.widget;

import android.view.View;

public final class RecordDetailClickListener implements View.OnClickListener {
    /**
     * Chooses the action in onClick; values other than 0 to 3 all trigger retryLoad.
     */
    public final int index;
    public final ZenleLinDetailFragment fragment;

    public RecordDetailClickListener(ZenleLinDetailFragment fragment, int i) {
        this.index = i;
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.index;
        ZenleLinDetailFragment fragment = this.fragment;
        switch (i) {
            case 0:
                ZenleLinDetailFragment.Companion companion = ZenleLinDetailFragment.Companion;
                // requireActivity throws IllegalStateException if the fragment is no longer
                // attached when the click arrives.
                fragment.requireActivity().onBackPressed();
                return;
            case 1:
                ZenleLinDetailFragment.showTranscriptionDialog(fragment);
                return;
            case 2:
                ZenleLinDetailFragment.showNotesDialog(fragment);
                return;
            case 3:
                ZenleLinDetailFragment.showSummaryDialog(fragment);
                return;
            default:
                // Also reached by any unexpected index, including negatives.
                ZenleLinDetailFragment.retryLoad(fragment);
                return;
        }
    }
}
