/*
 * Zero-argument callback that, when invoked, runs one of ten state-and-callback actions chosen by
 * actionId. Each branch reads or resets the shared MutableState and passes a value to the stored
 * one-argument callback, then returns Unit.
 */
package trident.com.dialoga.apps.trident.ui.magicwand.chat.view;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.text.input.TextFieldValue;

import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import trident.com.dialoga.apps.trident.pojos.PresenceState;
import trident.com.dialoga.apps.trident.ui.multiforward.InternalShareListViewModel;

public final class StateUpdateAction implements Function0 {

    public final MutableState state;
    public final int actionId;
    public final Function1 callback;

    public StateUpdateAction(Function1 function1, MutableState mutableState, int i) {
        this.actionId = i;
        this.callback = function1;
        this.state = mutableState;
    }

    /**
     * Fixes actionId at 1, the case that forwards the state's current Set to the callback.
     */
    public StateUpdateAction(InternalShareListViewModel viewModel, Function1 function1, MutableState state) {
        this.actionId = 1;
        this.callback = function1;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.actionId) {
            case 0:
                // The callback receives the text before the state is cleared; swapping these steps
                // would pass an empty string instead.
                String text = (String) this.state.getValue();
                this.callback.invoke(text);
                state.setValue("");
                return Unit.INSTANCE;
            case 1:
                Set participants = (Set) this.state.getValue();
                this.callback.invoke(participants);
                return Unit.INSTANCE;
            // Cases 2 and 4 both clear the state first and then report an empty string.
            case 2:
                state.setValue("");
                callback.invoke("");
                return Unit.INSTANCE;
            case 3:
                String newText = ((TextFieldValue) state.getValue()).g();
                callback.invoke(newText);
                return Unit.INSTANCE;
            case 4:
                state.setValue("");
                callback.invoke("");
                return Unit.INSTANCE;
            // Cases 5 through 8 and the default each set the state to false before reporting one
            // presence state.
            case 5:
                state.setValue(false);
                callback.invoke(PresenceState.USER_AVAILABLE);
                return Unit.INSTANCE;
            case 6:
                state.setValue(false);
                callback.invoke(PresenceState.USER_IDLE);
                return Unit.INSTANCE;
            case 7:
                state.setValue(false);
                callback.invoke(PresenceState.USER_DO_NOT_DISTURB);
                return Unit.INSTANCE;
            case 8:
                state.setValue(false);
                callback.invoke(PresenceState.USER_COME_BACK_SOON);
                return Unit.INSTANCE;
            // Any id not matched above, such as 9 or a negative value, reports USER_OUT_OF_WORK.
            default:
                state.setValue(false);
                callback.invoke(PresenceState.USER_OUT_OF_WORK);
                return Unit.INSTANCE;
        }
    }
}
