/*
 * Routes a click in the delete-contact dialog to one of two actions, chosen by the integer given
 * at construction: the dialog's static confirm handler or dismissal. Each action needs its own
 * listener instance, and the dialog is held only to act on it.
 */
package trident.com.dialoga.apps.trident.ui.main.phonebook.details.delete;

import android.view.View;

public final class DeletePhonebookContactDialogClickListener implements View.OnClickListener {
    // 0 calls the dialog's confirm action, any other value dismisses the dialog.
    public final int actionId;
    public final DeletePhonebookContactDialog dialog;

    public DeletePhonebookContactDialogClickListener(DeletePhonebookContactDialog deletePhonebookContactDialog, int i) {
        this.actionId = i;
        this.dialog = deletePhonebookContactDialog;
    }
    @Override
    public final void onClick(android.view.View view) {
        switch (this.actionId) {
            case 0:
                // The confirm handler is static and takes the dialog as its argument, so the
                // listener needs no other state.
                DeletePhonebookContactDialog.onConfirmClick(this.dialog);
                return;
            default:
                this.dialog.dismiss();
                return;
        }
    }
}
