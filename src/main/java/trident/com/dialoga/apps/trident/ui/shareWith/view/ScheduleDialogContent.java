/*
 * Composable content that Compose invokes with a Composer to compose ExternalShareScheduleDialog,
 * then returns Unit. It passes a stored dialog state, four one-argument listeners and four
 * no-argument actions. The values are captured at construction and passed in the order they were
 * given. Swapping two constructor arguments of the same type would still compile but would wire
 * the wrong callback.
 */
package trident.com.dialoga.apps.trident.ui.shareWith.view;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScheduleDialogContent implements Function2 {
    public final ExternalShareScheduleDialogState state;
    /**
     * The listener and action names only record constructor order; what each one does is set by
     * the dialog's parameter order.
     */
    public final Function1 firstListener;
    public final Function1 secondListener;
    public final Function1 thirdListener;
    public final Function1 fourthListener;
    public final Function0 firstAction;
    public final Function0 secondAction;
    public final Function0 thirdAction;
    public final Function0 fourthAction;

    public ScheduleDialogContent(ExternalShareScheduleDialogState externalShareScheduleDialogState, Function1 function1, Function1 function12, Function1 function13, Function1 function14, Function0 function0, Function0 function02, Function0 function03, Function0 function04, int changed) {
        this.state = externalShareScheduleDialogState;
        this.firstListener = function1;
        this.secondListener = function12;
        this.thirdListener = function13;
        this.fourthListener = function14;
        this.firstAction = function0;
        this.secondAction = function02;
        this.thirdAction = function03;
        this.fourthAction = function04;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Only the Composer argument is read; the second argument is ignored.
        Composer composer = (Composer) obj;
        // The changed flags come from a fixed value, not from the constructor's changed argument.
        int iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        ExternalShareScheduleDialogState externalShareScheduleDialogState = this.state;
        Function1 function1 = this.firstListener;
        Function1 function12 = this.secondListener;
        Function1 function13 = this.thirdListener;
        Function1 function14 = this.fourthListener;
        Function0 function0 = this.firstAction;
        Function0 function02 = this.secondAction;
        Function0 function03 = this.thirdAction;
        Function0 function04 = this.fourthAction;
        // The arguments are passed by position, so this order must match the dialog's parameter
        // list.
        ExternalShareScheduleDialogKt.ExternalShareScheduleDialog(externalShareScheduleDialogState, function1, function12, function13, function14, function0, function02, function03, function04, composer, iUpdateChangedFlags);
        return Unit.INSTANCE;
    }
}
