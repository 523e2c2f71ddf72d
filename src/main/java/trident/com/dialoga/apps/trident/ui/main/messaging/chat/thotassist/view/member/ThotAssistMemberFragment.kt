package trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.view.member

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
class ThotAssistMemberFragment : Hilt_ThotAssistMemberFragment() {
    @Inject
    lateinit var thotAssistMemberFactory: ThotAssistMemberViewModel.Factory

    @Inject
    lateinit var internalShareListFactory: InternalShareListViewModel.Factory

    private val textActionsViewModel: TextActionsViewModel by viewModels()
    private val personalizationsViewModel: THOTAssistPersonalizationsDropDownMenuViewModel by viewModels()

    private val thotAssistMemberViewModel: ThotAssistMemberViewModel by viewModels {
        ThotAssistMemberViewModel.provideThotAssistMemberViewModel(thotAssistMemberFactory, remoteUserId)
    }

    private val internalShareListViewModel: InternalShareListViewModel by viewModels {
        InternalShareListViewModelFactory(internalShareListFactory)
    }

    /**
     * A missing or non-String argument finishes the activity and yields an empty id, so creating
     * the view model below does not throw; it is read when that view model is first built.
     */
    private val remoteUserId: String by lazy {
        requireArguments()[LoggedOutMemberKey].let { value ->
            if (value == null || value !is String) {
                requireActivity().finish()
                ""
            } else {
                value
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        return ComposeView(requireContext()).apply {
            setContent {
                // Set during composition, so it is registered again on every recomposition of this
                // content.
                thotAssistMemberViewModel.setOnSentListener {
                    activity?.hideKeyboard()
                    // A null activity gives null here, so a detached fragment skips the switch.
                    if (activity?.isReview() == false) {
                        activity?.asReview()
                    }
                }

                ThotAssistMemberChatContent(
                    null,
                    viewModel = thotAssistMemberViewModel,
                    textActionsViewModel = textActionsViewModel,
                    personalizationsViewModel = personalizationsViewModel,
                    internalShareListViewModel = internalShareListViewModel,
                    onBackPress = {
                        activity?.hideKeyboard()
                        activity?.onBackPress()
                    }
                )
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The view model can outlive this view, so the listener, which reaches back to this
        // fragment, is dropped here.
        thotAssistMemberViewModel.setOnSentListener(null)
    }

    companion object {
        const val TAG = "ThotAssistMemberFragment"
    }
}
