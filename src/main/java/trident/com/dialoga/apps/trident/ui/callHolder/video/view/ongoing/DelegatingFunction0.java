/*
 * Wraps a no-argument action so that invoking the wrapper runs it once and returns Unit. The kind
 * chosen at construction selects a switch branch. Every branch does the same thing, including the
 * default that catches values outside 0 to 12, so kind never changes the outcome.
 */
package trident.com.dialoga.apps.trident.ui.callHolder.video.view.ongoing;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DelegatingFunction0 implements Function0 {
    public final int kind;
    public final Function0 action;

    /**
     * The action is stored as given; if it is null, each invoke fails with a NullPointerException
     * when it calls it.
     */
    public DelegatingFunction0(int i, Function0 function0) {
        this.kind = i;
        this.action = function0;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The wrapped action's own return value is dropped. A caller always receives
        // Unit.INSTANCE, even when the action returns, for example, a string.
        switch (this.kind) {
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
            default:
                this.action.invoke();
                return Unit.INSTANCE;
        }
    }
}
