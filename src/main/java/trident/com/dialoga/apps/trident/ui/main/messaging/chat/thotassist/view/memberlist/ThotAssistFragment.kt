package trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.view.memberlist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.view.common.THOTAssistPersonalizationsDropDownMenuViewModel
import trident.com.dialoga.apps.trident.ui.main.messaging.textactions.view.TextActionsViewModel
import trident.com.dialoga.apps.trident.ui.multiforward.InternalShareListViewModel

@AndroidEntryPoint
class ThotAssistFragment : Hilt_ThotAssistFragment() {

    companion object {
        const val TAG = "ThotAssistFragment"
    }

    @Inject
    lateinit var shareListFactory: InternalShareListViewModel.Factory

    private val thotAssistViewModel: ThotAssistViewModel by viewModels()
    private val textActionsViewModel: TextActionsViewModel by viewModels()
    private val personalizationsViewModel: THOTAssistPersonalizationsDropDownMenuViewModel by viewModels()
    /**
     * The factory is read only when the view model is first accessed, which is after Hilt has
     * injected shareListFactory.
     */
    private val internalShareListViewModel : InternalShareListViewModel by viewModels(factoryProducer= {shareListFactory})

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        val root = ComposeView(requireContext()).apply {
            setContent {
                // Registered inside setContent, so it is set again whenever this content
                // recomposes.
                thotAssistViewModel.setOnComplete {
                    // The bundle is empty; the request key alone signals completion.
                    parentFragmentManager.setFragmentResult(MessagingFragment.THOT_ASSIST_REQUEST_KEY, Bundle.EMPTY)
                }

                ThotAssistFullScaffold(
                    null,
                    thotViewModel = thotAssistViewModel,
                    textActionsViewModel = textActionsViewModel,
                    personalizationsViewModel = personalizationsViewModel,
                    shareListViewModel = internalShareListViewModel,
                    onCancel = {
                        parentFragmentManager.setFragmentResult(MessagingFragment.KEY_TEXTASSIST_CANCEL, Bundle.EMPTY)
                    }
                )
            }
        }
        return root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The view model outlives this view, and the callback set in onCreateView captures this
        // fragment; clearing it here keeps a finished or recreated view from posting results
        // through a detached fragment.
        thotAssistViewModel.setOnComplete(null)
    }

}
