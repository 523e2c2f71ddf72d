/*
 * Shows the add-contact form as a Compose UI inside a DialogFragment, backed by an
 * AddPhonebookContactViewModel obtained with Hilt. A caller can set prefilledNumber before the
 * dialog's view is created, and the number is then pushed into the view model. The Compose wrapper
 * gets a dismiss callback that closes the dialog, and onResume widens the window to full width.
 */
package trident.com.dialoga.apps.trident.ui.main.phonebook.add.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AddPhonebookContactDialog : Hilt_AddPhonebookContactDialog() {
    private val viewModel: AddPhonebookContactViewModel by viewModels()
    /**
     * This is read only in onCreateView, so it has to be assigned before the view is built. The
     * empty default leaves the phone field untouched.
     */
    var prefilledNumber: String = ""

    companion object {
        const val TAG = "AddPhonebookContactDialog"
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        if (prefilledNumber.isNotEmpty()) {
            viewModel.setContactPhone(prefilledNumber)
        }
        return ComposeView(requireContext()).apply {
            setContent {
                AddPhonebookContactViewWrapper(
                    viewModel = viewModel,
                    onDismiss = { dismiss() }
                )
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The window exists only once the dialog is showing, so the size is set here. It takes
        // full screen width and wraps its height to the content.
        dialog?.window?.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.WRAP_CONTENT
        )
    }
}
