/*
 * Adapts Kotlin's one-argument function type to twelve static setters on
 * VideoRecordDetailFragment, so the fragment can hand out a callback wherever a Function1 is
 * expected. The constructor fixes the target fragment and an integer variant. Each invoke call
 * casts its argument to the type the chosen setter takes and returns whatever that setter returns.
 */
package trident.com.dialoga.apps.trident.ui.main.history.detail.video;

import kotlin.jvm.functions.Function1;

public final class FragmentCallback implements Function1 {
    /**
     * Selects the setter: 0 to 10 map to the cases below, and any other value, for example 11 or
     * -1, falls through to setTitleText.
     */
    public final int variant;
    public final VideoRecordDetailFragment fragment;

    public FragmentCallback(VideoRecordDetailFragment videoRecordDetailFragment, int i) {
        this.variant = i;
        this.fragment = videoRecordDetailFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        VideoRecordDetailFragment videoRecordDetailFragment = this.fragment;
        // Casts are unchecked, so an argument of the wrong type for the variant, such as an
        // Integer with variant 0, throws ClassCastException.
        switch (this.variant) {
            case 0:
                return VideoRecordDetailFragment.setTimeText(videoRecordDetailFragment, (String) obj);
            case 1:
                return VideoRecordDetailFragment.setDurationText(videoRecordDetailFragment, (String) obj);
            case 2:
                return VideoRecordDetailFragment.setIconResource(videoRecordDetailFragment, (Integer) obj);
            case 3:
                return VideoRecordDetailFragment.setActionEnabled(videoRecordDetailFragment, (Boolean) obj);
            case 4:
                return VideoRecordDetailFragment.setSaveEnabled(videoRecordDetailFragment, (Boolean) obj);
            case 5:
                return VideoRecordDetailFragment.setTranscriptionVisible(videoRecordDetailFragment, (Boolean) obj);
            case 6:
                return VideoRecordDetailFragment.setAbstractVisible(videoRecordDetailFragment, (Boolean) obj);
            case 7:
                return VideoRecordDetailFragment.setIconTint(videoRecordDetailFragment, (Integer) obj);
            case 8:
                return VideoRecordDetailFragment.setHeaderTint(videoRecordDetailFragment, (Integer) obj);
            case 9:
                return VideoRecordDetailFragment.showSnackMessage(videoRecordDetailFragment, (String) obj);
            case 10:
                return VideoRecordDetailFragment.setSubtitleText(videoRecordDetailFragment, (String) obj);
            default:
                return VideoRecordDetailFragment.setTitleText(videoRecordDetailFragment, (String) obj);
        }
    }
}
