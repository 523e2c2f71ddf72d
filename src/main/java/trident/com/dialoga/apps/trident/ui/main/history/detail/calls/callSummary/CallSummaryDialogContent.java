/*
 * Re-runs the summary-and-tags composable when Compose restarts its scope: the constructor
 * captures the view state, visibility flag, dismiss callback and changed bits, and invoke replays
 * them with the composer it receives.
 */
package trident.com.dialoga.apps.trident.ui.main.history.detail.calls.callSummary;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// Recompose lambda for the summary-and-tags composable.
public final class CallSummaryDialogContent implements Function2 {
    /**
     * Bit flags from the enclosing call; invoke ORs in 1 before handing them on, so 6 becomes 7.
     */
    public final int changed;
    public final Function0 onDismiss;
    public final SummaryAndTagsViewState state;
    public final boolean visible;

    public CallSummaryDialogContent(SummaryAndTagsViewState summaryAndTagsViewState, boolean visible, Function0 onDismiss, int changed) {
        this.state = summaryAndTagsViewState;
        this.visible = visible;
        this.onDismiss = onDismiss;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object num) {
        Composer composer2 = (Composer) composer;
        CallSummaryViewDialogKt.SummaryAndTagsContent(this.state, this.visible, this.onDismiss, composer2, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
