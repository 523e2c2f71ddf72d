/*
 * Wraps the row list in one type marked stable for Compose recomposition.
 */
package trident.com.dialoga.apps.trident.ui.search.externalconversation.view

import androidx.compose.runtime.Immutable

@Immutable
data class SearchInExternalConversationViewItems(
    val items: List<SearchInExternalConversationViewItem>
) {
    companion object {
    }
}
