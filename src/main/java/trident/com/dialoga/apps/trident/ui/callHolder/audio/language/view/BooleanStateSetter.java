/*
 * Wraps one boolean MutableState in a Function0 whose variant decides whether invoking it clears
 * the state, sets it, or flips it.
 */
package trident.com.dialoga.apps.trident.ui.callHolder.audio.language.view;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BooleanStateSetter implements Function0 {
    /**
     * Fixed at construction: fifteen listed values clear the state, twelve set it, and 7, 25 or
     * any unlisted value such as 29 toggle it.
     */
    public final int variant;
    public final MutableState $state;

    public BooleanStateSetter(MutableState<Boolean> mutableState, int variant) {
        this.variant = variant;
        this.$state = mutableState;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
            case 2:
            case 4:
            case 6:
            case 8:
            case 9:
            case 12:
            case 15:
            case 16:
            case 18:
            case 20:
            case 23:
            case 24:
            case 26:
            case 27:
                this.$state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 1:
            case 3:
            case 5:
            case 10:
            case 11:
            case 13:
            case 14:
            case 17:
            case 19:
            case 21:
            case 22:
            case 28:
                this.$state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            // Toggling unboxes the current value, so the state must already hold a non-null
            // Boolean; for example, false becomes true on the first call and false again on the
            // second.
            case 7:
            case 25:
            default:
                // Toggles the stored flag
                this.$state.setValue(!(Boolean) this.$state.getValue());
                return Unit.INSTANCE;
        }
    }
}
