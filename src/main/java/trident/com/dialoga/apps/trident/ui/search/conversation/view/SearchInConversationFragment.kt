/*
 * Hosts the in-conversation search screen as a Compose view. The view model's selection and
 * dismiss callbacks are wired to dismiss() and then to the caller's onResultSelected. The member
 * id comes from the arguments bundle and is passed to the view model factory. Both callbacks are
 * cleared in onDestroyView, so the view model, which can outlive the view, stops calling into this
 * fragment.
 */
package trident.com.dialoga.apps.trident.ui.search.conversation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import trident.com.dialoga.apps.trident.ui.search.conversation.domain.entities.SelectedSearchResult

@AndroidEntryPoint
class SearchInConversationFragment : Hilt_SearchInConversationFragment() {

    companion object {
        val TAG: String = SearchInConversationFragment::class.java.simpleName
        const val SELECTED_MEMBER_ID_BUNDLE_KEY = "MEMBER_ID"
    }

    /** Callback to receive result on completion **/
    var onResultSelected: ((SelectedSearchResult) -> Unit)? = null

    @Inject
    lateinit var factory: SearchInConversationViewModel.Factory

    private val memberId: String by lazy {
        // Throws if the fragment has no arguments or lacks SELECTED_MEMBER_ID_BUNDLE_KEY, so
        // callers must always supply it.
        requireArguments().getString(SELECTED_MEMBER_ID_BUNDLE_KEY)!!
    }

    private val viewModel by viewModels<SearchInConversationViewModel> {
        SearchInConversationViewModel.provideSearchInConversationViewModelFactory(factory, memberId)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        viewModel.setOnResultSelected {
            // Dismissal is requested before the result is forwarded, so the caller receives the
            // selection after the close has begun.
            dismiss()
            onResultSelected?.invoke(it)
        }
        viewModel.onDismiss = { dismiss() }
        return ComposeView(requireContext()).apply {
            setContent {
                SearchInConversationView(viewModel)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewModel.setOnResultSelected(null)
        viewModel.onDismiss = null
    }

}
