/*
 * Serves as one click listener for several controls of a ContactManagementFragment. The label
 * picks the action: going back, the delete handler, a delete confirmation dialog, the add handler,
 * or a contacts permission request.
 */
package trident.com.dialoga.apps.trident.ui.main.settings;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

public final class ContactManagementClickHandler implements View.OnClickListener {
    public final int label;
    public final ContactManagementFragment fragment;

    public ContactManagementClickHandler(ContactManagementFragment contactManagementFragment, int i) {
        this.label = i;
        this.fragment = contactManagementFragment;
    }

    @Override
    public final void onClick(View view) {
        ContactManagementFragment contactManagementFragment = this.fragment;
        // Label 0 goes back through the host activity's back handling. Label 2 builds its dialog
        // right here instead of delegating to the fragment.
        switch (this.label) {
            case 0: {
                int noValue = ContactManagementFragment.NO_VALUE;
                contactManagementFragment.requireActivity().onBackPressed();
                return;
            }
            case 1:
                ContactManagementFragment.onDeleteContactsClicked(contactManagementFragment);
                return;
            case 2: {
                int noValue = ContactManagementFragment.NO_VALUE;
                // Label 1 selects the bulk-delete confirmation in
                // ContactManagementDialogClickListener. The one listener serves both buttons and
                // tells them apart by the button value it receives.
                ContactManagementDialogClickListener contactManagementDialogClickListener = new ContactManagementDialogClickListener(contactManagementFragment, 1);
                AlertDialog.Builder builder = new AlertDialog.Builder(contactManagementFragment.requireContext());
                builder.setMessage(contactManagementFragment.requireContext().getResources().getString(2131952859));
                builder.setPositiveButton(contactManagementFragment.requireContext().getResources().getString(2131953123), contactManagementDialogClickListener);
                builder.setNegativeButton(contactManagementFragment.requireContext().getResources().getString(2131952691), contactManagementDialogClickListener);
                builder.create().show();
                return;
            }
            case 3:
                ContactManagementFragment.onAddContactsClicked(contactManagementFragment);
                return;
            // Any label other than 0 to 3, not only 4, ends up in the permission request.
            default:
                ContactManagementFragment.requestContactsPermission(contactManagementFragment);
                return;
        }
    }
}
