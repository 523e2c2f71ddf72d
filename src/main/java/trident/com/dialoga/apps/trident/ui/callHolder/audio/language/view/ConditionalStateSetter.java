/*
 * A Function1 that copies an incoming Boolean into a target MutableState, gated by a second
 * boolean state read at call time.
 */
package trident.com.dialoga.apps.trident.ui.callHolder.audio.language.view;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ConditionalStateSetter implements Function1 {
    public final int variant;
    public final MutableState $enabledState;
    public final MutableState $targetState;

    /**
     * Argument order matters: the first state is the guard checked on each call, and the second is
     * the one written.
     */
    public ConditionalStateSetter(MutableState<Boolean> mutableState, MutableState<Boolean> mutableState2, int variant) {
        this.variant = variant;
        this.$enabledState = mutableState;
        this.$targetState = mutableState2;
    }

    @Override
    public final Object invoke(Object input) {
        Boolean value = (Boolean) input;
        // The target state only follows the new value while the guard state is true
        if ((Boolean) this.$enabledState.getValue()) {
            this.$targetState.setValue(value);
        }
        return Unit.INSTANCE;
    }
}
