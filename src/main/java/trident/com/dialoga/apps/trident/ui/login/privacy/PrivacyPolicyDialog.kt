/*
 * Shows the privacy policy as a dialog fragment with a link text and an accept button, each wired
 * to its own DialogButtonListener once the view exists. Accepting runs the optional callback,
 * records acceptance through the view model, then dismisses the dialog.
 */
package trident.com.dialoga.apps.trident.ui.login.privacy

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import trident.com.dialoga.apps.trident.databinding.DialogPrivacyPolicyBinding
import trident.com.dialoga.apps.trident.ui.login.AcceptCallback

@AndroidEntryPoint
class PrivacyPolicyDialog : Hilt_PrivacyPolicyDialog(0) {

    /**
     * Set by the host before showing; when it is null, accepting still saves the choice and
     * dismisses.
     */
    var acceptCallback: AcceptCallback? = null

    private val viewModel: PrivacyPolicyViewModel by viewModels()
    private var binding: DialogPrivacyPolicyBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogPrivacyPolicyBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding keeps the destroyed view hierarchy from being held between
        // onDestroyView and the next onCreateView.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding!!.textView.setOnClickListener(DialogButtonListener(this, DialogButtonListener.ACTION_READ_MORE))
        binding!!.button.setOnClickListener(DialogButtonListener(this, DialogButtonListener.ACTION_ACCEPT))
    }

    companion object {
        @JvmStatic
        fun accept(dialog: PrivacyPolicyDialog) {
            dialog.acceptCallback?.invoke()
            dialog.viewModel.acceptPolicy()
            dialog.dismiss()
        }
    }
}
