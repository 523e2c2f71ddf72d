/*
 * Kotlin no-argument function bound to an EditPhonebookContactDialog that performs one of three
 * actions chosen by actionId: read the contact id argument, build the view model factory, or
 * dismiss the dialog. One instance is made per action, so one class covers all three lazy
 * callbacks.
 */
package trident.com.dialoga.apps.trident.ui.main.phonebook.details.edit.ui;

import android.app.Dialog;
import android.os.BaseBundle;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class EditPhonebookContactDialogCallback implements Function0 {
    // 0 reads the contact id argument, 1 creates the view model factory, any other value dismisses the dialog.
    public final int actionId;
    public final EditPhonebookContactDialog contactDialog;

    public EditPhonebookContactDialogCallback(EditPhonebookContactDialog dialogFragment, int i) {
        this.actionId = i;
        this.contactDialog = dialogFragment;
    }
    @Override
    public final Object invoke() {
        switch (this.actionId) {
            case 0: {
                // A missing arguments bundle or a missing contactId key both end in an empty
                // string, so callers never receive null.
                BaseBundle arguments = this.contactDialog.getArguments();
                if (arguments != null) {
                    String contactId = arguments.getString("contactId");
                    if (contactId != null) {
                        return contactId;
                    }
                }
                return "";
            }
            case 1:
                // Delegates to the dialog's static method, passing the dialog as its argument.
                return EditPhonebookContactDialog.createViewModelFactory(this.contactDialog);
            default:
                // Unit is returned to satisfy Function0; dismissal is skipped when the fragment
                // currently has no Dialog.
                Unit unit = Unit.INSTANCE;
                Dialog dialog = this.contactDialog.getDialog();
                if (dialog != null) {
                    dialog.dismiss();
                }
                return unit;
        }
    }
}
