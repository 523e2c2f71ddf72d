/*
 * Shows the THOT Assist member chat as Compose content inside a Hilt-injected fragment. The member
 * ID from the fragment arguments goes to the factory that builds the chat view model. The text
 * actions, personalization and internal share view models are created alongside it, and all four
 * are passed into ThotAssistMemberChatContent. A sent callback that hides the keyboard is set on
 * the chat view model while the content composes, and cleared when the view is destroyed.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.view.member

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.compose.ui.platform.ComposeView
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.view.common.THOTAssistPersonalizationsDropDownMenuViewModel
import trident.com.dialoga.apps.trident.ui.main.messaging.textactions.view.TextActionsViewModel
import trident.com.dialoga.apps.trident.ui.multiforward.InternalShareListConfiguration
import trident.com.dialoga.apps.trident.ui.multiforward.InternalShareListViewModel

@AndroidEntryPoint
class ThotAssistMemberFragment : Hilt_ThotAssistMemberFragment() {
    @Inject
    lateinit var thotAssistMemberFactory: ThotAssistMemberViewModel.Factory

    @Inject
    lateinit var internalShareListFactory: InternalShareListViewModel.Factory

    private val textActionsViewModel: TextActionsViewModel by viewModels()
    private val personalizationsViewModel: THOTAssistPersonalizationsDropDownMenuViewModel by viewModels()

    /**
     * Built on first access, and that access reads remoteUserId, so a missing argument can finish
     * the activity at that moment.
     */
    private val thotAssistMemberViewModel: ThotAssistMemberViewModel by viewModels {
        ThotAssistMemberViewModel.provideThotAssistMemberViewModel(thotAssistMemberFactory, remoteUserId)
    }

    /**
     * The configuration passed here has all three of its flags set to false.
     */
    private val internalShareListViewModel: InternalShareListViewModel by viewModels {
        InternalShareListViewModel.provideInternalShareListViewModel(
            internalShareListFactory,
            InternalShareListConfiguration(false, false, false)
        )
    }

    /**
     * When the argument is null, the hosting activity is finished and an empty string is returned,
     * so the lazy value is still a String until the activity closes.
     */
    internal val remoteUserId: String by lazy {
        requireArguments().getString(ThotAssistMemberActivity.MEMBER_ID_PARAM).let { value ->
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
                // The listener runs on a worker thread, so the keyboard is hidden on the UI thread.
                thotAssistMemberViewModel.onSentListener = {
                    activity?.runOnUiThread { hideKeyboard() }
                }

                ThotAssistMemberChatContent(
                    viewModel = thotAssistMemberViewModel,
                    actionsViewModel = textActionsViewModel,
                    thotAssistPersonalizationsViewModel = personalizationsViewModel,
                    internalShareListViewModel = internalShareListViewModel,
                    onDismiss = {
                        hideKeyboard()
                        activity?.onBackPressedDispatcher?.onBackPressed()
                    }
                )
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Without this, the view model would keep a lambda that captures this fragment after its
        // view is gone.
        thotAssistMemberViewModel.onSentListener = null
    }

    private fun hideKeyboard() {
        // Returns quietly when the fragment has no activity. Otherwise the decor view's window
        // token picks the window whose soft keyboard is hidden, with no extra flags.
        val window = activity?.window ?: return
        ContextCompat.getSystemService(requireContext(), InputMethodManager::class.java)
            ?.hideSoftInputFromWindow(window.decorView.windowToken, 0)
    }

    companion object {
        const val TAG = "ThotAssistMemberFragment"
    }
}
