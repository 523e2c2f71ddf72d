/*
 * Hosts the Compose conversation list dialog in a Hilt-injected DialogFragment. The
 * fragment-scoped view model and a dismiss callback are passed to the composable. On every resume
 * the dialog window is set to full width, with its height following the content.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.list.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ExternalConversationListViewDialogFragment : Hilt_ExternalConversationListViewDialogFragment() {

    companion object {
        const val TAG = "ExternalConversationListViewDialogFragment"
    }

    /**
     * Created lazily on first access and scoped to this fragment, so the composable reads the same
     * instance across recompositions.
     */
    val viewModel: ExternalConversationListViewDialogViewModel by viewModels()

    // region Lifecycle

    /**
     * Note that onCreateView returns a ComposeView, which will host the Compose UI
     * for the remaining of the Fragment's lifecycle.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            setContent {
                ExternalConversationListViewDialog(
                    viewModel = viewModel,
                    { dismiss() }
                )
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The null-checked calls skip resizing when there is no dialog or window. This runs after
        // super.onResume, on each resume.
        dialog?.window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
    }

    // endregion
}
