/*
 * Sends a dialog button press to one of three handlers, chosen by label, and passes along the
 * value of the pressed button.
 */
package trident.com.dialoga.apps.trident.ui.main.settings;

import android.content.DialogInterface;

import androidx.fragment.app.Fragment;

import trident.com.dialoga.apps.trident.utils.AlertDialogFragment2Buttons;

public final class ContactManagementDialogClickListener implements DialogInterface.OnClickListener {
    public final int label;
    public final Fragment fragment;

    public ContactManagementDialogClickListener(Fragment fragment, int i) {
        this.label = i;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // The fragment is cast according to the label. Label 0 confirms a bulk add and label 1 a
        // bulk delete, and both need a ContactManagementFragment. Any other label needs an
        // AlertDialogFragment2Buttons, or the cast throws ClassCastException.
        switch (this.label) {
            case 0:
                ContactManagementFragment.confirmAddBulk((ContactManagementFragment) this.fragment, i);
                return;
            case 1:
                ContactManagementFragment.confirmDeleteBulk((ContactManagementFragment) this.fragment, i);
                return;
            default:
                AlertDialogFragment2Buttons.handleButtonClick((AlertDialogFragment2Buttons) this.fragment, dialogInterface, i);
                return;
        }
    }
}
