/*
 * Restart lambda for TimeCounter. invoke re-calls TimeCounterViewKt.TimeCounter with the captured
 * time in milliseconds, modifier, color and flags, using the stored changed mask rather than the
 * one Compose passes. The color is held as a long, the packed form Compose uses for Color values.
 */
package trident.com.dialoga.apps.trident.ui.callHolder.video.view.ongoing;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TimeCounterLambda implements Function2 {
    public final long $timeMillis;
    public final Modifier $modifier;
    public final long $color;
    public final int $$changed;
    public final int $flags;

    public TimeCounterLambda(long timeMillis, Modifier modifier, long color, int changed, int flags) {
        $timeMillis = timeMillis;
        $modifier = modifier;
        $color = color;
        $$changed = changed;
        $flags = flags;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        ((Integer) changedObject).getClass();
        // The second argument is only type-checked, and getClass also throws on null. The stored
        // mask with its lowest bit set is what updateChangedFlags recomputes.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags($$changed | 1);
        // $flags is passed through unchanged after the composer and the recomputed mask, in the
        // order TimeCounter expects.
        TimeCounterViewKt.TimeCounter($timeMillis, $modifier, $color, composer, changedFlags, $flags);
        return Unit.INSTANCE;
    }
}
