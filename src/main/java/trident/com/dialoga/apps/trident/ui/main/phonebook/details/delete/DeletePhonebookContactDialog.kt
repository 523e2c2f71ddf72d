/*
 * Shows a dialog asking the user to confirm deleting one phonebook contact, backed by
 * DeletePhonebookContactDialogViewModel. The contact id comes in the fragment arguments under
 * contactIdKey, and the view model reads it from its SavedStateHandle. Once the view exists, the
 * view model's contact LiveData feeds bindContact, which shows the name and wires both buttons.
 * Confirming deletes the contact, dismisses the dialog, backs the activity out and shows a toast.
 */
package trident.com.dialoga.apps.trident.ui.main.phonebook.details.delete

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import trident.com.dialoga.apps.trident.R
import trident.com.dialoga.apps.trident.databinding.DialogDeletePhonebookContactBinding
import trident.com.dialoga.apps.trident.mezu.sharedlist.model.Contact
import trident.com.dialoga.apps.trident.utils.showToastFromResource

@AndroidEntryPoint
class DeletePhonebookContactDialog : Hilt_DeletePhonebookContactDialog() {

    companion object {

        /**
         * The key is the class's simple name followed by CONTACT_ID, and the view model reads it
         * with the same constant.
         */
        val contactIdKey = "${DeletePhonebookContactDialog::class.java.simpleName}CONTACT_ID"

        /**
         * A null contact leaves the message text as inflated, but both buttons are still wired.
         */
        private fun DeletePhonebookContactDialog.bindContact(contact: Contact?) {
            contact?.let { binding!!.messageText.text = it.name }
            binding!!.cancelButton.setOnClickListener { dismiss() }
            binding!!.confirmButton.setOnClickListener { confirmDelete() }
        }

        private fun DeletePhonebookContactDialog.confirmDelete() {
            viewModel.deleteContact()
            dismiss()
            // After the dialog is dismissed, this also sends a back press to the host activity.
            requireActivity().onBackPressed()
            showToastFromResource(activity, R.string.delete_contact_success_toast, 0)
        }
    }

    /**
     * Set only between onCreateView and onDestroyView; bindContact's !! relies on running from the
     * view-lifecycle observer.
     */
    private var binding: DialogDeletePhonebookContactBinding? = null

    private val viewModel by viewModels<DeletePhonebookContactDialogViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.getString(contactIdKey, "")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, state: Bundle?): View {
        binding = DialogDeletePhonebookContactBinding.inflate(inflater, container)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /**
     * Passes the dismissal on to the host activity when it implements
     * DialogInterface.OnDismissListener.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        (getActivity() as? DialogInterface.OnDismissListener)?.onDismiss(dialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tying the observer to viewLifecycleOwner stops updates once the view is destroyed and
        // binding is null.
        viewModel.contactLiveData.observe(viewLifecycleOwner) { bindContact(it) }
    }
}
