/*
 * Function2 object that re-runs the TextActionsContent composable with a fixed view state and six
 * action callbacks, all captured at construction.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.textactions.view;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TextActionsViewContent implements Function2 {
    /**
     * These fields are set once and never reassigned, so every invoke() renders the same state
     * with the same callbacks.
     */
    public final TextActionsViewState $state;
    public final Function0 $onFirstAction;
    public final Function0 $onSecondAction;
    public final Function0 $onThirdAction;
    public final Function0 $onFourthAction;
    public final Function0 $onFifthAction;
    public final Function0 $onSixthAction;

    public TextActionsViewContent(final TextActionsViewState textActionsViewState, final Function0 function0, final Function0 function01, final Function0 function02, final Function0 function03, final Function0 function04, final Function0 function05, int flags) {
        $state = textActionsViewState;
        $onFirstAction = function0;
        $onSecondAction = function01;
        $onThirdAction = function02;
        $onFourthAction = function03;
        $onFifthAction = function04;
        $onSixthAction = function05;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        // The first argument must be a Composer, or this cast throws ClassCastException; the
        // second argument is never read.
        Composer composer = (Composer) o;
        TextActionsViewKt.TextActionsContent($state, $onFirstAction, $onSecondAction, $onThirdAction, $onFourthAction, $onFifthAction, $onSixthAction, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        // Function2 must return an object, so Unit.INSTANCE is returned because the call is made
        // only for its effect.
        return Unit.INSTANCE;
    }
}
