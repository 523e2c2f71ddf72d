/*
 * Wraps the list of search hits in an @Immutable holder for Compose.
 */
package trident.com.dialoga.apps.trident.ui.search.conversation.view

import androidx.compose.runtime.Immutable

@Immutable
data class SearchInConversationViewItems(
    val items: List<SearchInConversationViewItem>
){
    companion object {

    }
}
