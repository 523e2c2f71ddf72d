/*
 * Serves as one no-argument click handler that both closes a drop-down menu and runs the chosen
 * item's action. The integer variant picks both the order of the two steps and the way the menu is
 * closed. Variants 0 to 8 write false straight into the MutableState, while all other variants
 * close it through ContactDetailsViewKt.setBooleanState. Every branch returns Unit, so an instance
 * fits anywhere a Kotlin Function0 is expected.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.view;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import trident.com.dialoga.apps.trident.ui.main.phonebook.details.view.ContactDetailsViewKt;

public final class HideMenuAction implements Function0 {
    /**
     * Any value outside 0 to 11, negatives included, falls to the default branch, which acts
     * exactly like 9 to 11.
     */
    public final int variant;
    public final Function0 onClick;
    public final MutableState expandedState;

    /**
     * The parameter order (action, state, variant) differs from the field order, so callers must
     * pass the action first.
     */
    public HideMenuAction(Function0 function0, MutableState mutableState, int variant) {
        this.variant = variant;
        this.onClick = function0;
        this.expandedState = mutableState;
    }

    // Variants 0-8 close the menu before running the action; the others run the action first.
    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // Because the menu is closed first, any value that onClick itself writes into
                // expandedState is kept. In variants 9 and above, the trailing close overwrites
                // such a write with false.
                this.expandedState.setValue(Boolean.FALSE);
                this.onClick.invoke();
                return Unit.INSTANCE;
            case 1:
                this.expandedState.setValue(Boolean.FALSE);
                this.onClick.invoke();
                return Unit.INSTANCE;
            case 2:
                this.expandedState.setValue(Boolean.FALSE);
                this.onClick.invoke();
                return Unit.INSTANCE;
            case 3:
                this.expandedState.setValue(Boolean.FALSE);
                this.onClick.invoke();
                return Unit.INSTANCE;
            case 4:
                this.expandedState.setValue(Boolean.FALSE);
                this.onClick.invoke();
                return Unit.INSTANCE;
            case 5:
                this.expandedState.setValue(Boolean.FALSE);
                this.onClick.invoke();
                return Unit.INSTANCE;
            case 6:
                this.expandedState.setValue(Boolean.FALSE);
                this.onClick.invoke();
                return Unit.INSTANCE;
            case 7:
                this.expandedState.setValue(Boolean.FALSE);
                this.onClick.invoke();
                return Unit.INSTANCE;
            case 8:
                this.expandedState.setValue(Boolean.FALSE);
                this.onClick.invoke();
                return Unit.INSTANCE;
            case 9:
                // If onClick throws in this branch the menu stays open, because the close step
                // after it never runs.
                this.onClick.invoke();
                ContactDetailsViewKt.setBooleanState(this.expandedState, false);
                return Unit.INSTANCE;
            case 10:
                this.onClick.invoke();
                ContactDetailsViewKt.setBooleanState(this.expandedState, false);
                return Unit.INSTANCE;
            case 11:
                this.onClick.invoke();
                ContactDetailsViewKt.setBooleanState(this.expandedState, false);
                return Unit.INSTANCE;
            default:
                this.onClick.invoke();
                ContactDetailsViewKt.setBooleanState(this.expandedState, false);
                return Unit.INSTANCE;
        }
    }
}
