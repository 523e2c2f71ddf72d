/*
 * Wraps a no-argument action as a Kotlin Function0, so it can be passed wherever a lambda is
 * expected. Invoking it runs the wrapped action once and returns Unit.
 */
package trident.com.dialoga.apps.trident.ui.shareWith.view;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionDelegate implements Function0 {
    // Identifies the merged lambda; every variant forwards to the same action.
    public final int variant;
    /**
     * The action's own return value is discarded; invoke always returns Unit instead.
     */
    public final Function0 action;

    public ActionDelegate(int variant, Function0 function0) {
        this.variant = variant;
        this.action = function0;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        // Every branch, including default for any unlisted variant, runs the action once, so the
        // variant does not change what happens.
        switch (this.variant) {
            case 0:
                this.action.invoke();
                return unit;
            case 1:
                this.action.invoke();
                return unit;
            case 2:
                this.action.invoke();
                return unit;
            default:
                this.action.invoke();
                return unit;
        }
    }
}
