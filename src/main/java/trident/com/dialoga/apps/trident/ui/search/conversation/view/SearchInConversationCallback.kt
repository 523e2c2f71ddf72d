/*
 * Runs one of two deferred actions when invoked with no arguments: a file download through the
 * conversation-search view model, or a search action fed the current text of a text-field state.
 */
package trident.com.dialoga.apps.trident.ui.search.conversation.view

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue

class SearchInConversationCallback (
    private val callbackType: Int,
    private val callbackCaller: Any,
    private val callbackValue: Any,
) : () -> Unit {
    companion object {
        const val DOWNLOAD_FILE = 0
    }

    /**
     * The type code decides how the constructor values are cast, so a caller or value of the wrong
     * type throws ClassCastException only when this runs, not when the callback is built.
     */
    override fun invoke() {
        when (callbackType) {
            DOWNLOAD_FILE -> {
                val fileKey = (callbackValue as String)
                SearchInConversationViewModel.apply {
                    val viewModel = (callbackCaller as SearchInConversationViewModel)
                    // The download runs within the view model's scope, so it ends when that scope
                    // is cancelled.
                    viewModel.requestFileDownload(fileKey)
                }
            }
            else -> {
                val searchText = (callbackValue as MutableState<TextFieldValue>).value.text
                val onActionClick = (callbackCaller as ((String) -> Unit))
                onActionClick(searchText)
            }
        }
    }
}
