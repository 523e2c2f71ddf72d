package trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.view.calllog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.view.memberlist.ThotAssistViewModel
import trident.com.dialoga.apps.trident.ui.multiforward.InternalShareListViewModel

@AndroidEntryPoint
class ThotAssistCallFragment : Hilt_ThotAssistCallFragment() {

    @Inject
    lateinit var shareListViewModelFactory: InternalShareListViewModel.Factory
    @Inject
    lateinit var thotAssistViewModelFactory: ThotAssistCallLogViewModel.Factory

    // UID of the call whose log is shown, read from the fragment arguments
    private val callUid by lazy {
        // Throws if the call UID argument is missing; read lazily, on first use by the call log
        // view model.
        requireNotNull(requireArguments().getString(Constants.NavArgument.THOT_ASSIST_CALL_UID))
    }
    private val assistViewModel by viewModels<ThotAssistViewModel>()
    private val shareListViewModel by viewModels<InternalShareListViewModel> {
        // Passes the current discussion as a one-item list, or null when there is none.
        shareListViewModelFactory.createInternalShareListViewModelProvideFactory(InternalShareType.THOT_CALL, if (assistViewModel.discussion != null) listOf(assistViewModel.discussion!!) else null)
    }
    private val callLogViewModel by viewModels<ThotAssistCallLogViewModel> {
        ThotAssistCallLogViewModel.provideThotAssistCallLogViewModel(thotAssistViewModelFactory, callUid)
    }

    companion object {
        const val TAG = "ThotAssistCallFragment"
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            setContent {
                // Registered inside the composition, so each recomposition sets the callback
                // again; finishing the assist pops this screen.
                assistViewModel.setOnComplete {
                    findNavController().popBackStack()
                }
                ThotAssistCallLogView(
                    callLogViewModel = callLogViewModel,
                    shareListViewModel = shareListViewModel,
                    onOpenChat = {
                        findNavController().popBackStack()
                    }
                )
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the completion callback when the view is destroyed, so the view model stops
        // holding a lambda that navigates from a view that no longer exists.
        assistViewModel.setOnComplete(null)
    }
}
