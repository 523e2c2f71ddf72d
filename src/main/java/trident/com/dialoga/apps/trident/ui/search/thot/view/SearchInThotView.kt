/*
 * Reuses the conversation search UI for Thot search, feeding it the view model's item stream along
 * with its search and retry handlers.
 */
package trident.com.dialoga.apps.trident.ui.search.thot.view

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import trident.com.dialoga.apps.trident.ui.search.conversation.view.SearchInConversationView
import trident.com.dialoga.apps.trident.ui.search.conversation.view.SearchInConversationViewItems

@Composable
fun SearchInThotView(
    viewModel: SearchInThotViewModel,
) {
    // Starts as an empty list until the view model's flow emits its first value.
    val items by viewModel.items.collectAsState(initial = SearchInConversationViewItems(listOf()))

    SearchInConversationView(
        items,
        viewModel::search,
        viewModel::runRetry,
    )
}
