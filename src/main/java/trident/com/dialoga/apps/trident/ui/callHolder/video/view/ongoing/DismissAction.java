/*
 * Sets a boolean Compose state to false and runs a captured callback, for example to hide
 * something and then notify a listener. Ids 0 to 2 clear the state before calling the action. Any
 * other id calls the action first, so during the callback the state still reads its old value.
 */
package trident.com.dialoga.apps.trident.ui.callHolder.video.view.ongoing;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final /* synthetic */ class DismissAction implements Function0 {
    public final /* synthetic */ int classId;
    public final /* synthetic */ Function0 action;
    public final /* synthetic */ MutableState state;

    public /* synthetic */ DismissAction(Function0 function0, MutableState mutableState, int i) {
        this.classId = i;
        this.action = function0;
        this.state = mutableState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        MutableState mutableState = this.state;
        Function0 function0 = this.action;
        switch (this.classId) {
            case 0:
                // The state is false before the action runs, so an exception thrown by the action
                // leaves it false.
                mutableState.setValue(Boolean.FALSE);
                function0.invoke();
                return Unit.INSTANCE;
            case 1:
                mutableState.setValue(Boolean.FALSE);
                function0.invoke();
                return Unit.INSTANCE;
            case 2:
                mutableState.setValue(Boolean.FALSE);
                function0.invoke();
                return Unit.INSTANCE;
            // Here the action runs first. If it throws, setValue is never reached and the state
            // keeps its previous value.
            default:
                function0.invoke();
                mutableState.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
        }
    }
}
