/*
 * Wraps a SummaryAndTagsViewStateTag as a Kotlin no-argument function. The function runs the tag's
 * tap callback, if it has one, and returns Unit.
 */
package trident.com.dialoga.apps.trident.ui.main.history.detail.calls.callSummary;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SummaryAndTagsClickAction implements Function0 {
    public final int action;
    public final SummaryAndTagsViewStateTag tag;

    public SummaryAndTagsClickAction(SummaryAndTagsViewStateTag summaryAndTagsViewStateTag, int i) {
        this.action = i;
        this.tag = summaryAndTagsViewStateTag;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // All four branches, indices 0 to 2 and the default, do the same thing, so the action
        // index does not change the result.
        switch (this.action) {
            case 0:
                Function0<Unit> onTap = this.tag.getOnTap();
                // A tag without a tap callback makes the click do nothing, and it still returns
                // Unit.
                if (onTap != null) {
                    onTap.invoke();
                }
                return Unit.INSTANCE;
            case 1:
                Function0<Unit> onTap2 = this.tag.getOnTap();
                if (onTap2 != null) {
                    onTap2.invoke();
                }
                return Unit.INSTANCE;
            case 2:
                Function0<Unit> onTap3 = this.tag.getOnTap();
                if (onTap3 != null) {
                    onTap3.invoke();
                }
                return Unit.INSTANCE;
            default:
                Function0<Unit> onTap4 = this.tag.getOnTap();
                if (onTap4 != null) {
                    onTap4.invoke();
                }
                return Unit.INSTANCE;
        }
    }
}
