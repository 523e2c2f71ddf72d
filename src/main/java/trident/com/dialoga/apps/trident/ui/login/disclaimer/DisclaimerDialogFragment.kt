/*
 * Shows the disclaimer in a dialog. On first creation it adds a DisclaimerFragment carrying
 * disclaimerText into the container view. The accept button closes the dialog and then runs
 * onDismissCallback. Both properties are plain fields that are not saved in a Bundle, so they must
 * be set before the dialog is shown, and they are null after the system recreates it.
 */
package trident.com.dialoga.apps.trident.ui.login.disclaimer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.commit
import trident.com.dialoga.apps.trident.R
import trident.com.dialoga.apps.trident.databinding.DialogDisclaimerBinding

class DisclaimerDialogFragment : DialogFragment(R.layout.dialog_disclaimer) {

    companion object {
        val TAG = DisclaimerDialogFragment::class.java.simpleName
    }

    private var binding: DialogDisclaimerBinding? = null

    var onDismissCallback: (() -> Unit)? = null

    var disclaimerText: String? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View =
        DialogDisclaimerBinding.inflate(inflater, container, false).also { binding = it }.root

    override fun onDestroyView() {
        super.onDestroyView()
        // The binding is cleared so it does not keep views after they are destroyed. The binding!!
        // in onViewCreated relies on onCreateView having set it just before.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // After recreation the child FragmentManager restores the child fragment itself. Adding it
        // again would stack a second copy under the same tag.
        if (savedInstanceState == null) {
            childFragmentManager.commit {
                add(
                    R.id.container_view,
                    DisclaimerFragment.newInstance(disclaimerText),
                    TAG
                )
            }
        }
        binding!!.acceptButton.setOnClickListener { dismissAndNotify() }
    }

    private fun dismissAndNotify() {
        // The dialog is dismissed before the callback runs, so the callback runs after dismissal
        // has been requested.
        dismiss()
        onDismissCallback?.invoke()
    }
}
