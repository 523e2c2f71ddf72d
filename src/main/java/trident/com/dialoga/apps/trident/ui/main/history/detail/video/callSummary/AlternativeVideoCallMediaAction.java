/*
 * Wraps one media tag and its view model as a no-argument Kotlin callback. The id given at
 * construction picks which static seek routine of VideoCallSummaryViewModel runs on invoke, and
 * that routine's result is returned as is.
 */
package trident.com.dialoga.apps.trident.ui.main.history.detail.video.callSummary;

import kotlin.jvm.functions.Function0;

import trident.com.dialoga.apps.trident.domain.video.AlternativeVideoCallMediaTag;

public final class AlternativeVideoCallMediaAction implements Function0 {
    public final int $id;
    public final AlternativeVideoCallMediaTag mediaTag;
    public final VideoCallSummaryViewModel viewModel;

    public AlternativeVideoCallMediaAction(AlternativeVideoCallMediaTag mediaTag, VideoCallSummaryViewModel viewModel, int id) {
        this.$id = id;
        this.mediaTag = mediaTag;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.$id) {
            case 0:
                return VideoCallSummaryViewModel.seekToForcedTag(this.mediaTag, this.viewModel);
            // Every id other than 0, not only 1, takes the predefined-tag seek.
            default:
                return VideoCallSummaryViewModel.seekToPredefinedTag(this.mediaTag, this.viewModel);
        }
    }
}
