/*
 * A Function1 adapter that runs a stored Function0, letting a no-argument action serve where a
 * one-argument callback is needed. The kind code decides how the argument is treated. Code 0
 * returns the action's own result, while the other codes cast the argument, discard it and return
 * Unit.
 */
package functions;

import androidx.compose.ui.geometry.Offset;


import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

// kotlin.jvm.functions.Function1
public final class IndexedCallback implements Function1 {

    /**
     * Kind 1 expects a Throwable, and kind 2 and up expect an Offset. The cast runs before the
     * action, so an argument of the wrong type throws ClassCastException and the action never
     * runs; null passes.
     */
    public final int kind;
    /**
     * ArrayCollectorFunction's kind 0 branch also reads this field directly.
     */
    public final Function0 function;

    public IndexedCallback(int kind, Function0 function) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public final Object invoke(final Object input) {
        Object retval = null;
        switch (this.kind) {
            case 0:
                retval = function.invoke();
                break;
            case 1:
                Throwable cause = (Throwable) input;
                function.invoke();
                retval = Unit.INSTANCE;
                break;
            case 2:
                Offset it2 = (Offset) input;
                function.invoke();
                retval = Unit.INSTANCE;
                break;
            case 3:
                Offset it3 = (Offset) input;
                function.invoke();
                retval = Unit.INSTANCE;
                break;
            case 4:
                Offset it4 = (Offset) input;
                function.invoke();
                retval = Unit.INSTANCE;
                break;
            default:
                Offset it5 = (Offset) input;
                function.invoke();
                retval = Unit.INSTANCE;
        }
        return retval;
    }

}
