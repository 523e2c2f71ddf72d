/*
 * Adapts a no-argument action into a callback whose result is Unit whatever the action returns;
 * the int kind is stored alongside it, but no branch handles it differently.
 */
package trident.com.dialoga.apps.trident.ui.main.history.detail.calls.callSummary;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Every kind runs the wrapped action and returns Unit.
public final class TaggedUnitAction implements Function0 {
    /**
     * Invoked on every call; if it is null, invoke throws NullPointerException, and anything the
     * action throws passes straight out without the Unit return.
     */
    public final Function0 action;
    /**
     * Selects a switch case but not the behaviour, since each case does the same thing.
     */
    public final int kind;

    /**
     * Kind comes first, then the action; every invoke reruns the action, with no guard against
     * repeated calls.
     */
    public TaggedUnitAction(int kind, Function0 action) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        // Cases 0 through 28 and the default are identical, so kind 7 and kind 99 both run the
        // action once and return Unit.INSTANCE; changing one case alone would make that kind
        // behave differently from the rest.
        switch (this.kind) {
            case 0:
                // The value the action returns is dropped here, so callers see Unit even when the
                // action yields something else.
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
            // Negative kinds and any kind above 28 land here, with the same effect as the listed
            // cases.
            default:
                this.action.invoke();
                return Unit.INSTANCE;
        }
    }
}
