/*
 * A Compose restart lambda that re-runs one of two composables taking a value and a color. Variant
 * 0 casts the stored value to CallFunnelInfoRow and calls CallFunnelViewItem. Any other variant
 * casts the value to String and calls BorderedLetter.
 */
package trident.com.dialoga.apps.trident.ui.callHolder.audio.callfunnel.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import trident.com.dialoga.apps.trident.ui.callHolder.audio.callfunnel.presentation.CallFunnelInfoRow;
import trident.com.dialoga.apps.trident.ui.main.messaging.membersList.LetterWithBorderKt;

public final class CallFunnelRowComposable implements Function2 {
    public final int variant;
    /**
     * The value is held as Object because its type depends on the variant. A value that does not
     * match the cast for its variant throws ClassCastException when the lambda is invoked.
     */
    public final Object value;
    public final long color;

    /**
     * As with the other restart lambdas, the changed argument is not kept. Each call sends only
     * the force bit 1 through updateChangedFlags.
     */
    public CallFunnelRowComposable(int changed, int variant, long color, Object value) {
        this.variant = variant;
        this.value = value;
        this.color = color;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        int variant = this.variant;
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        switch (variant) {
            case 0:
                CallFunnelViewItemKt.CallFunnelViewItem((CallFunnelInfoRow) this.value, this.color, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                LetterWithBorderKt.BorderedLetter((String) this.value, this.color, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
