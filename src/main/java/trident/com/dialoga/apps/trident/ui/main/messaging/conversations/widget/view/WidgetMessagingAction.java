/*
 * Zero-argument callback for small UI actions, chosen by kind: kind 0 flips a Boolean
 * MutableState, kind 1 sets it to false, and any other kind calls performTopBarAction on a
 * WidgetTopBarActionsViewModel held in target.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.view;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class WidgetMessagingAction implements Function0 {
    public final int kind;
    public final Object target;

    public WidgetMessagingAction(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.kind;
        if (i == 0) {
            MutableState state = (MutableState) this.target;
            // Unboxes the current value, so a state holding null throws NullPointerException; true
            // becomes false and false becomes true.
            state.setValue(!(Boolean) state.getValue());
            return Unit.INSTANCE;
        }
        if (i == 1) {
            ((MutableState) this.target).setValue(Boolean.FALSE);
            return Unit.INSTANCE;
        }
        ((WidgetTopBarActionsViewModel) this.target).performTopBarAction();
        return Unit.INSTANCE;
    }
}
