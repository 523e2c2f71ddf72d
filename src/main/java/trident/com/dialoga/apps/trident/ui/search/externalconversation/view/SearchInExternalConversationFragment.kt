/*
 * Shows the external-conversation search screen in Compose, using a view model built from the
 * convId argument. onCreateView points the view model's result and close callbacks at this
 * fragment, and onDestroyView clears them. This way the view model, which can outlive the view,
 * keeps no callbacks into a view that is gone. Picking a result dismisses the fragment first and
 * then passes the result on to onResultSelected.
 */
package trident.com.dialoga.apps.trident.ui.search.externalconversation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import trident.com.dialoga.apps.trident.ui.search.conversation.domain.entities.SelectedSearchResult

@AndroidEntryPoint
class SearchInExternalConversationFragment: Hilt_SearchInExternalConversationFragment() {

    companion object {
        const val TAG = "SearchInExternalConversationFragment"
    }

    @Inject
    lateinit var factory: SearchInExternalConversationViewModel.Factory

    /**
     * A missing convId argument becomes an empty string, and reading it before arguments are set
     * throws.
     */
    private val convId: String by lazy { requireArguments().getString("convId").orEmpty() }

    private fun createFactory() =
        SearchInExternalConversationViewModel.provideSearchInExternalConversationViewModel(factory, convId)

    private val viewModel: SearchInExternalConversationViewModel by viewModels { createFactory() }

    /**
     * The host sets this; when it is null, picking a result only dismisses the fragment.
     */
    var onResultSelected: ((SelectedSearchResult) -> Unit)? = null

    private fun onResultPicked(it: SelectedSearchResult) {
        dismiss()
        onResultSelected?.invoke(it)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        viewModel.setOnResultSelected(::onResultPicked)
        viewModel.setOnClose(::dismiss)
        return ComposeView(requireContext()).also {
            it.setContent {
                SearchInExternalConversationScreen(viewModel = viewModel)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewModel.setOnResultSelected(null)
        viewModel.setOnClose(null)
    }

}
