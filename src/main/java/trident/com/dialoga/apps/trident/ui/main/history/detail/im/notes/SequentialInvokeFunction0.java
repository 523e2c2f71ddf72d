/*
 * Function0 that joins two other Function0 callbacks into one: each call runs first, then second,
 * and returns Unit.
 */
package trident.com.dialoga.apps.trident.ui.main.history.detail.im.notes;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SequentialInvokeFunction0 implements Function0 {
    public final Function0 first;
    public final Function0 second;
    public final int which;

    public final Object invoke() {
        // All four branches are identical, so which does not change the result. If first throws,
        // second is never reached.
        switch (this.which) {
            case 0:
                this.first.invoke();
                this.second.invoke();
                return Unit.INSTANCE;
            case 1:
                this.first.invoke();
                this.second.invoke();
                return Unit.INSTANCE;
            case 2:
                this.first.invoke();
                this.second.invoke();
                return Unit.INSTANCE;
            default:
                this.first.invoke();
                this.second.invoke();
                return Unit.INSTANCE;
        }
    }

    /**
     * Neither function is checked here; a null one fails only when invoke reaches it.
     */
    public SequentialInvokeFunction0(Function0 function0, Function0 function02, int i) {
        this.which = i;
        this.first = function0;
        this.second = function02;
    }
}
