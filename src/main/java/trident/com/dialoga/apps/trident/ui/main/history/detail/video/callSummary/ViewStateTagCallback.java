/*
 * Adapts a view-state tag into a no-argument Kotlin callback that fires the tag's tap handler, if
 * one is set. Every id, including ids other than 0 and 1, runs the same steps and returns Unit.
 */
package trident.com.dialoga.apps.trident.ui.main.history.detail.video.callSummary;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ViewStateTagCallback implements Function0 {
    public final int $id;
    public final VideoSummaryAndTagsViewStateTag viewStateTag;

    public ViewStateTagCallback(VideoSummaryAndTagsViewStateTag viewStateTag, int id) {
        this.$id = id;
        this.viewStateTag = viewStateTag;
    }

    @Override
    public final Object invoke() {
        // All three branches are identical, so the id has no effect on behaviour.
        switch (this.$id) {
            case 0: {
                Function0<Unit> onTap = this.viewStateTag.getOnTap();
                // A tag without a tap handler makes the call a no-op that still returns Unit.
                if (onTap != null) {
                    onTap.invoke();
                }

                return Unit.INSTANCE;
            }
            case 1: {
                Function0<Unit> onTap = this.viewStateTag.getOnTap();
                if (onTap != null) {
                    onTap.invoke();
                }

                return Unit.INSTANCE;
            }
            default: {
                Function0<Unit> onTap = this.viewStateTag.getOnTap();
                if (onTap != null) {
                    onTap.invoke();
                }

                return Unit.INSTANCE;
            }
        }
    }
}
