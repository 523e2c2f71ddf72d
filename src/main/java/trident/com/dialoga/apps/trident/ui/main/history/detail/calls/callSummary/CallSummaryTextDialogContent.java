/*
 * Replays the summary text item composable: the text, a long number and a click callback are
 * captured at construction and passed back, with the given composer, each time Compose re-invokes
 * this lambda.
 */
package trident.com.dialoga.apps.trident.ui.main.history.detail.calls.callSummary;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// Recompose lambda for the summary text composable.
public final class CallSummaryTextDialogContent implements Function2 {
    public final int changed;
    public final long number;
    public final Function0 onClick;
    public final String text;

    public CallSummaryTextDialogContent(String text, long number, Function0 onClick, int changed) {
        this.text = text;
        this.number = number;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object num) {
        // The incoming composer is cast and the second argument goes unused; changed is ORed with
        // 1 and adjusted by updateChangedFlags, so a stored 0 is passed as 1 before adjustment.
        Composer composer2 = (Composer) composer;
        CallSummaryViewDialogKt.CallSummaryTextItem(this.text, this.number, this.onClick, composer2, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
