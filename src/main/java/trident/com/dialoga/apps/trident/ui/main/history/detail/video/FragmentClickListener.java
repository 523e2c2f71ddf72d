/*
 * Routes clicks on the fragment's views to one of six actions, chosen by an integer variant fixed
 * at construction, so one listener class serves several buttons. Each click calls a static helper
 * on the fragment, except variant 1, which asks the hosting activity to handle back navigation.
 */
package trident.com.dialoga.apps.trident.ui.main.history.detail.video;

import android.view.View;

public final class FragmentClickListener implements View.OnClickListener {
    public final int variant;
    public final VideoRecordDetailFragment fragment;

    public FragmentClickListener(VideoRecordDetailFragment videoRecordDetailFragment, int i) {
        this.variant = i;
        this.fragment = videoRecordDetailFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        VideoRecordDetailFragment videoRecordDetailFragment = this.fragment;
        switch (this.variant) {
            case 0:
                VideoRecordDetailFragment.clearHighlight(videoRecordDetailFragment);
                return;
            case 1:
                VideoRecordDetailFragment.Companion companion = VideoRecordDetailFragment.Companion;
                // requireActivity throws IllegalStateException if the fragment is no longer
                // attached when the click arrives.
                videoRecordDetailFragment.requireActivity().onBackPressed();
                return;
            case 2:
                VideoRecordDetailFragment.playRecording(videoRecordDetailFragment);
                return;
            case 3:
                VideoRecordDetailFragment.dismissSnackBar(videoRecordDetailFragment);
                return;
            case 4:
                VideoRecordDetailFragment.showParticipants(videoRecordDetailFragment);
                return;
            // Any variant outside 0 to 4 opens the summary.
            default:
                VideoRecordDetailFragment.showSummary(videoRecordDetailFragment);
                return;
        }
    }
}
