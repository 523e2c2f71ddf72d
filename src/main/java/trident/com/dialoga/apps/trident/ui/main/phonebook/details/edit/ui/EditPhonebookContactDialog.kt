/*
 * Shows the contact editor as a dialog whose content is a single Compose view bound to
 * EditPhonebookContactViewModel. The contact id comes from the dialog arguments and is passed
 * through the injected assisted factory to the view model provider, so each dialog's view model is
 * tied to one contact. The view's done callback closes the dialog.
 */
package trident.com.dialoga.apps.trident.ui.main.phonebook.details.edit.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
internal class EditPhonebookContactDialog : Hilt_EditPhonebookContactDialog() {

    @Inject
    lateinit var factory: EditPhonebookContactViewModel.Factory

    /**
     * Lazy, so requireArguments runs only when the view model is first built; it throws if no
     * arguments are set.
     */
    private val contactId: String by lazy {
        EditPhonebookContactDialogArgs.fromBundle(requireArguments()).contactId
    }

    private val viewModel: EditPhonebookContactViewModel by viewModels {
        EditPhonebookContactViewModel.provideContactDetailsViewModel(factory, contactId)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            setContent {
                EditPhonebookContactView(viewModel) {
                    dismiss()
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume so the window spans the full width and fits its height to the
        // content.
        dialog?.window?.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.WRAP_CONTENT,
        )
    }

    companion object {
        const val TAG: String = "EditPhonebookContactDialog"
    }
}
