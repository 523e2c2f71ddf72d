/*
 * A shared Compose restart lambda. It re-invokes one of three composables with the stored list,
 * chosen by the variant code: CallFunnelList for 0, PreviewPager for 1, and
 * StormCallRecordContactItems for any other value.
 */
package trident.com.dialoga.apps.trident.ui.callHolder.audio.callfunnel.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import trident.com.dialoga.apps.trident.ui.main.messaging.multimedia.view.MultiMediaPrevisualizationScreenKt;
import trident.com.dialoga.apps.trident.ui.storm.detail.view.StormCallRecordContactDetailViewKt;

public final class CallFunnelListComposable implements Function2 {
    public final int variant;
    public final List items;

    /**
     * The changed argument is accepted but not stored. Every branch passes updateChangedFlags(1),
     * which carries only the force bit.
     */
    public CallFunnelListComposable(List list, int changed, int variant) {
        this.variant = variant;
        this.items = list;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        int variant = this.variant;
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // For example, variant 2, or any value other than 0 and 1, reaches the default branch and
        // renders contact items from the same list.
        switch (variant) {
            case 0:
                CallFunnelViewKt.CallFunnelList(this.items, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            case 1:
                MultiMediaPrevisualizationScreenKt.PreviewPager(this.items, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            default:
                StormCallRecordContactDetailViewKt.StormCallRecordContactItems(this.items, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
        }
        return Unit.INSTANCE;
    }
}
