package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.create.conversation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint

/** Dialog that starts a new WhatsApp conversation from a bot, a phone number and a template. */
@AndroidEntryPoint
class CreateExternalConversationFragment : Hilt_CreateExternalConversationFragment() {

    companion object {
        const val TAG = "CreateExternalConversationFragment"
    }

    val viewModel: CreateExternalConversationViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            setContent {
                // The view closes this dialog once the conversation is created or cancelled.
                CreateExternalConversationView(viewModel) { dismiss() }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        dialog?.window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewModel.setOnCreated(null)
    }
}
