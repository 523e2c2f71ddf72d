/*
 * Shows the transfer list for one conversation as a dialog drawn with Compose. The conversation id
 * comes from the fragment's navigation arguments, and the injected factory uses it to build the
 * view model. The composable receives that view model plus a callback that dismisses the dialog.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.transfers.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint
class ExternalConversationTransferDialogFragment: Hilt_ExternalConversationTransferDialogFragment() {

    /**
     * Falls back to an empty string when no arguments were set.
     */
    private val conversationId by lazy { arguments?.let {
        ExternalConversationTransferDialogFragmentArgs.fromBundle(it).conversationId
    } ?: "" }

    @Inject
    lateinit var factory: ExternalConversationTransfersListViewModel.Factory

    private fun buildViewModelFactory()
        = ExternalConversationTransfersListViewModel.provideExternalConversationTransfersListViewModel(factory, conversationId)


    /**
     * The view model is built on first read, during composition, after Hilt has injected factory,
     * and it is scoped to this fragment.
     */
    private val viewModel by viewModels<ExternalConversationTransfersListViewModel> { buildViewModelFactory() }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            setContent {
                val onDismissRequest = {
                    dismiss()
                }
                ExternalConversationTransfersList(
                    viewModel = viewModel,
                    onDismiss = onDismissRequest
                )
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Widens the dialog window to full width on every resume, while its height wraps the
        // content.
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
        )
    }

    companion object {
        const val TAG = "ExternalConversationTransferDialogFragment"
    }
}
