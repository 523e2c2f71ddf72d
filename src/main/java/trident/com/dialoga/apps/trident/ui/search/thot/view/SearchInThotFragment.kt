/*
 * Shows the Thot search screen as a dismissible fragment drawn with Compose, and passes the chosen
 * result to a caller-supplied listener. On view creation it gives the view model two callbacks:
 * selection dismisses and then forwards the result, while retry only dismisses. Both callbacks are
 * cleared in onDestroyView, so the view model, which lives longer than the view, stops calling
 * into a torn-down view.
 */
package trident.com.dialoga.apps.trident.ui.search.thot.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import trident.com.dialoga.apps.trident.ui.search.conversation.domain.entities.SelectedSearchResult

@AndroidEntryPoint
class SearchInThotFragment : Hilt_SearchInThotFragment() {
    private val viewModel: SearchInThotViewModel by viewModels()

    /**
     * Stays null until setResultListener is called; with no listener, a selection only dismisses.
     */
    private var resultListener: ((SelectedSearchResult) -> Unit)? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Set again on every view creation, because onDestroyView clears it.
        viewModel.setSelectionCallback(::handleResultSelected)
        viewModel.setRetryAction { dismiss() }
        return ComposeView(requireContext()).apply {
            setContent {
                SearchInThotView(viewModel = viewModel)
            }
        }
    }

    private fun handleResultSelected(selectedSearchResult: SelectedSearchResult) {
        // Dismisses before notifying, so the listener runs after the screen is already closing.
        dismiss()
        resultListener?.invoke(selectedSearchResult)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewModel.setSelectionCallback(null)
        viewModel.setRetryAction(null)
    }

    fun setResultListener(listener: ((SelectedSearchResult) -> Unit)?) {
        resultListener = listener
    }

    companion object {
        const val TAG = "SearchInThotFragment"
    }
}
