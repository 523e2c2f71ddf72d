/*
 * Adapts a Function0 into one that always returns Unit: invoke runs the wrapped action and
 * discards whatever it returns. The variant number selects a switch branch, but all thirty
 * branches, the default included, do the same thing, so the behavior does not depend on it.
 */
package trident.com.dialoga.apps.trident.ui.callHolder.audio.notes;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class UnitDelegateFunction0 implements Function0 {
    /**
     * Used only to pick a branch in invoke; any int is accepted, and values outside 0 to 28 go to
     * the default branch, which behaves the same way.
     */
    public final int variant;
    /**
     * The wrapped callback runs synchronously on whichever thread calls invoke, and any exception
     * it throws propagates out before Unit is returned.
     */
    public final Function0 action;

    /**
     * The int comes first and the action second; no null check is made here, so a null action
     * fails only when invoke runs.
     */
    public UnitDelegateFunction0(int i, Function0 function0) {
        this.variant = i;
        this.action = function0;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Example: variant 3 wrapping an action that returns a String runs the action and yields
        // Unit.INSTANCE, the same result that variant 99 gives through default.
        switch (variant) {
            case 0:
                this.action.invoke();
                return Unit.INSTANCE;
            case 1:
                this.action.invoke();
                return Unit.INSTANCE;
            case 2:
                this.action.invoke();
                return Unit.INSTANCE;
            case 3:
                this.action.invoke();
                return Unit.INSTANCE;
            case 4:
                this.action.invoke();
                return Unit.INSTANCE;
            case 5:
                this.action.invoke();
                return Unit.INSTANCE;
            case 6:
                this.action.invoke();
                return Unit.INSTANCE;
            case 7:
                this.action.invoke();
                return Unit.INSTANCE;
            case 8:
                this.action.invoke();
                return Unit.INSTANCE;
            case 9:
                this.action.invoke();
                return Unit.INSTANCE;
            case 10:
                this.action.invoke();
                return Unit.INSTANCE;
            case 11:
                this.action.invoke();
                return Unit.INSTANCE;
            case 12:
                this.action.invoke();
                return Unit.INSTANCE;
            case 13:
                this.action.invoke();
                return Unit.INSTANCE;
            case 14:
                this.action.invoke();
                return Unit.INSTANCE;
            case 15:
                this.action.invoke();
                return Unit.INSTANCE;
            case 16:
                this.action.invoke();
                return Unit.INSTANCE;
            case 17:
                this.action.invoke();
                return Unit.INSTANCE;
            case 18:
                this.action.invoke();
                return Unit.INSTANCE;
            case 19:
                this.action.invoke();
                return Unit.INSTANCE;
            case 20:
                this.action.invoke();
                return Unit.INSTANCE;
            case 21:
                this.action.invoke();
                return Unit.INSTANCE;
            case 22:
                this.action.invoke();
                return Unit.INSTANCE;
            case 23:
                this.action.invoke();
                return Unit.INSTANCE;
            case 24:
                this.action.invoke();
                return Unit.INSTANCE;
            case 25:
                this.action.invoke();
                return Unit.INSTANCE;
            case 26:
                this.action.invoke();
                return Unit.INSTANCE;
            case 27:
                this.action.invoke();
                return Unit.INSTANCE;
            case 28:
                this.action.invoke();
                return Unit.INSTANCE;
            // Covers negative numbers and anything above 28.
            default:
                this.action.invoke();
                return Unit.INSTANCE;
        }
    }
}
