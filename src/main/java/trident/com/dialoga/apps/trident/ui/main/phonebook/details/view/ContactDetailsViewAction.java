/*
 * Packs four no-argument callbacks into one Function0. The label chooses which callback runs, each
 * acts on the single stored object, and each returns Unit.
 */
package trident.com.dialoga.apps.trident.ui.main.phonebook.details.view;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ContactDetailsViewAction implements Function0 {
    public final int label;
    public final Object updateTimestampError;

    public ContactDetailsViewAction(Object obj, int i) {
        this.label = i;
        this.updateTimestampError = obj;
    }

    @Override
    public final Object invoke() {
        // For labels 0 to 2 the stored object must be a MutableState, and for any other label it
        // must be a Function0, or the cast throws ClassCastException. For example, label 1 passes
        // the state to setBooleanState with false.
        switch (this.label) {
            case 0:
                ContactDetailsViewKt.setBooleanState((MutableState) this.updateTimestampError, true);
                return Unit.INSTANCE;
            case 1:
                ContactDetailsViewKt.setBooleanState((MutableState) this.updateTimestampError, false);
                return Unit.INSTANCE;
            case 2:
                ((MutableState) this.updateTimestampError).setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            default:
                ((Function0) this.updateTimestampError).invoke();
                return Unit.INSTANCE;
        }
    }
}
