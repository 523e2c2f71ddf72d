/*
 * A Compose restart lambda. It stores the arguments of one LabelledValueRow call, and when invoked
 * with a Composer it calls LabelledValueRow again with the same label, value, modifier, color and
 * defaults.
 */
package trident.com.dialoga.apps.trident.ui.callHolder.audio.callfunnel.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CallFunnelItemComposable implements Function2 {
    public final String label;
    public final String value;
    public final Modifier modifier;
    public final long color;
    public final int changed;
    public final int defaults;

    public CallFunnelItemComposable(String label, String value, Modifier modifier, long color, int changed, int defaults) {
        this.label = label;
        this.value = value;
        this.modifier = modifier;
        this.color = color;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        // The second argument is only unboxed. The flags actually passed on come from the stored
        // changed field.
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // OR-ing 1 into the stored flags sets the lowest bit, which Compose treats as the force
        // flag for a restarted group. updateChangedFlags then adjusts the flags before they are
        // passed on.
        CallFunnelViewItemKt.LabelledValueRow(this.label, this.value, this.modifier, this.color, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
