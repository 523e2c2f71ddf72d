/*
 * Runs one of six actions for a ContactDetailFragment, chosen by id: building the view model's
 * provider factory, reading the contactId argument, finishing the activity, sharing the contact id
 * as text, or showing the delete or edit dialog. The fragment supplies viewModelFactory,
 * contactId, its arguments and its fragment managers.
 */
package trident.com.dialoga.apps.trident.ui.main.phonebook.details.view

import android.content.Intent
import android.os.Bundle
import trident.com.dialoga.apps.trident.ui.main.phonebook.details.delete.DeletePhonebookContactDialog
import trident.com.dialoga.apps.trident.ui.main.phonebook.details.edit.ui.EditPhonebookContactDialog

// Each id selects one of the fragment's callbacks.
class ContactDetailLambda(
    val fragment: ContactDetailFragment,
    val id: Int,
) : () -> Any {

    /**
     * Ids 0 and 1 return values and the rest return Unit; 4 opens the delete dialog and any id
     * outside 0–4 opens the edit dialog.
     */
    override fun invoke(): Any {
        when (id) {
            0 -> {
                // Id 0 returns a ViewModelProvider.Factory rather than the view model, so the
                // caller must hand it to a ViewModelProvider to get the instance.
                return ContactDetailsViewModel.provideContactDetailsViewModel(fragment.viewModelFactory, fragment.contactId)
            }
            1 -> {
                val arguments = fragment.arguments
                val string = arguments?.getString("contactId")
                // Missing arguments or a missing key give an empty string rather than null.
                return string ?: ""
            }
            2 -> {
                // Without an attached activity, the safe call skips finishing.
                fragment.activity?.finish()
                return Unit
            }
            3 -> {
                val intent = Intent()
                intent.action = "android.intent.action.SEND"
                // The shared text is the contact id itself, not the name or the number.
                intent.putExtra("android.intent.extra.TEXT", fragment.contactId)
                intent.type = "text/plain"
                fragment.startActivity(intent)
                return Unit
            }
            4 -> {
                // Asks for the delete's confirmation, on the activity's fragment manager as
                // PhonebookDetailFragment.showDeleteDialog does; confirming deletes and closes this screen.
                val deleteDialog = DeletePhonebookContactDialog()
                val bundle = Bundle()
                bundle.putString(DeletePhonebookContactDialog.contactIdKey, fragment.contactId)
                deleteDialog.arguments = bundle
                deleteDialog.isCancelable = true
                deleteDialog.show(fragment.requireActivity().supportFragmentManager, "")
                return Unit
            }
            else -> {
                val childFragmentManager = fragment.childFragmentManager
                // The tag lookup keeps repeated taps from stacking a second edit dialog. Unlike
                // the delete dialog, this one lives in the child fragment manager.
                if (childFragmentManager.findFragmentByTag(EditPhonebookContactDialog.TAG) == null) {
                    val contactId = fragment.contactId
                    val editPhonebookContactDialog = EditPhonebookContactDialog()
                    val bundle = Bundle()
                    // Uses the same "contactId" key that id 1 reads from the fragment's arguments.
                    bundle.putString("contactId", contactId)
                    editPhonebookContactDialog.arguments = bundle
                    editPhonebookContactDialog.show(fragment.childFragmentManager, EditPhonebookContactDialog.TAG)
                }
                return Unit
            }
        }
    }
}
