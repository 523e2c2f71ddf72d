package trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.view.externalconversation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.view.common.THOTAssistPersonalizationsDropDownMenuViewModel
import trident.com.dialoga.apps.trident.ui.main.messaging.textactions.view.TextActionsViewModel
import trident.com.dialoga.apps.trident.ui.multiforward.InternalShareListViewModel

@AndroidEntryPoint
class ThotAssistExternalConversationFragment : Hilt_ThotAssistExternalConversationFragment() {

    companion object {
        const val TAG = "ThotAssistExternalConversationFragment"

        fun newViewModelFactory(fragment: ThotAssistExternalConversationFragment): ViewModelProvider.Factory =
            ThotAssistExternalConversationViewModel.provideThotAssistExternalConversationViewModel(
                fragment.thotAssistMemberFactory,
                fragment.conversationId
            )
    }

    @Inject
    lateinit var thotAssistMemberFactory: ThotAssistExternalConversationViewModel.Factory

    @Inject
    lateinit var shareListFactory: InternalShareListViewModel.Factory

    /**
     * Lazy, so the arguments are read only when first needed rather than at construction.
     */
    private val conversationId: String by lazy { ThotAssistExternalConversationFragmentProvider(this, 0)() as String }

    private val textActionsViewModel: TextActionsViewModel by viewModels()

    private val personalizationsViewModel: THOTAssistPersonalizationsDropDownMenuViewModel by viewModels()

    /**
     * The factory lambda runs only on first access, after Hilt has injected
     * thotAssistMemberFactory, and passes the conversationId from the arguments.
     */
    private val thotAssistViewModel: ThotAssistExternalConversationViewModel by viewModels {
        ThotAssistExternalConversationFragmentProvider(this, 1)() as ViewModelProvider.Factory
    }

    private val shareListViewModel: InternalShareListViewModel by viewModels {
        ThotAssistExternalConversationFragmentProvider(this, 2)() as ViewModelProvider.Factory
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        return ComposeView(requireContext()).apply {
            setContent {
                // Registered inside the composition so each new view registers it again after
                // onDestroyView cleared it. Forwarding and closing both finish the host activity.
                thotAssistViewModel.completionCallback = { ThotAssistExternalConversationFragmentProvider(this@ThotAssistExternalConversationFragment, 3)() }
                ExternalConversationChat(
                    viewModel = thotAssistViewModel,
                    actionsViewModel = textActionsViewModel,
                    thotAssistPersonalizationsViewModel = personalizationsViewModel,
                    internalShareListViewModel = shareListViewModel,
                    onDismiss = { ThotAssistExternalConversationFragmentProvider(this@ThotAssistExternalConversationFragment, 3)() }
                )
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The view model outlives the view, so the callback is cleared here; otherwise it would
        // keep this fragment reachable and finish from a destroyed view.
        thotAssistViewModel.completionCallback = null
    }
}
