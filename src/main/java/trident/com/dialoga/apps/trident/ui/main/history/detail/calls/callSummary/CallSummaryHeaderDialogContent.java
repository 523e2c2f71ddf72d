/*
 * Re-runs the call summary dialog composable on recomposition: the constructor captures the
 * modifier, both view models, visibility, title, close callback and two changed words, and invoke
 * passes them back in the same order with the supplied composer.
 */
package trident.com.dialoga.apps.trident.ui.main.history.detail.calls.callSummary;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// Recompose lambda for the call summary dialog composable.
public final class CallSummaryHeaderDialogContent implements Function2 {
    public final int changed;
    /**
     * Second flags word, passed through unchanged; only changed gets the 1 bit ORed in and goes
     * through updateChangedFlags.
     */
    public final int changed1;
    public final CallSummaryAndCallsDialogHeaderViewModel headerViewModel;
    public final Modifier modifier;
    public final Function0 onClose;
    public final String title;
    public final CallSummaryViewModel viewModel;
    public final boolean visible;

    public CallSummaryHeaderDialogContent(Modifier modifier, CallSummaryAndCallsDialogHeaderViewModel callSummaryAndCallsDialogHeaderViewModel, CallSummaryViewModel viewModel, boolean visible, String title, Function0 onClose, int changed, int changed1) {
        this.modifier = modifier;
        this.headerViewModel = callSummaryAndCallsDialogHeaderViewModel;
        this.viewModel = viewModel;
        this.visible = visible;
        this.title = title;
        this.onClose = onClose;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public final Object invoke(Object composer, Object num) {
        Composer composer2 = (Composer) composer;
        // Argument order must match CallSummaryViewDialog's parameters; swapping changed and
        // changed1 would feed unadjusted bits to the first flags slot.
        CallSummaryViewDialogKt.CallSummaryViewDialog(this.modifier, this.headerViewModel, this.viewModel, this.visible, this.title, this.onClose, composer2, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.changed1);
        return Unit.INSTANCE;
    }
}
