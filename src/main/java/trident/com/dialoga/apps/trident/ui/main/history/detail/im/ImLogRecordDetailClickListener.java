/*
 * Click listener that sends taps on the IM log detail screen to one of five fragment actions,
 * chosen by an integer code fixed at construction.
 */
package trident.com.dialoga.apps.trident.ui.main.history.detail.im;

import android.view.View;

public final class ImLogRecordDetailClickListener implements View.OnClickListener {
    public final int action;
    public final ImLogRecordDetailFragment fragment;

    public ImLogRecordDetailClickListener(ImLogRecordDetailFragment imLogRecordDetailFragment, int i) {
        this.action = i;
        this.fragment = imLogRecordDetailFragment;
    }

    @Override
    public final void onClick(View view) {
        ImLogRecordDetailFragment imLogRecordDetailFragment = this.fragment;
        // Code 0 opens notes, 1 transcription, 2 goes back, 3 refreshes, and any other code opens
        // the summary dialog.
        switch (this.action) {
            case 0:
                ImLogRecordDetailFragment.showNotesDialog(imLogRecordDetailFragment);
                return;
            case 1:
                ImLogRecordDetailFragment.showTranscriptionDialog(imLogRecordDetailFragment);
                return;
            case 2:
                ImLogRecordDetailFragment.Companion companion = ImLogRecordDetailFragment.Companion;
                // requireActivity throws IllegalStateException if the click arrives while the
                // fragment is not attached to an activity.
                imLogRecordDetailFragment.requireActivity().onBackPressed();
                return;
            case 3:
                ImLogRecordDetailFragment.requestRefresh(imLogRecordDetailFragment);
                return;
            default:
                ImLogRecordDetailFragment.showSummaryDialog(imLogRecordDetailFragment);
                return;
        }
    }
}
