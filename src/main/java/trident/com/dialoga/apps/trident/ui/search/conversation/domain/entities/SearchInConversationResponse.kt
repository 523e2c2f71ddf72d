/*
 * Domain result of a conversation search, wrapping a mutable list of hits.
 */
package trident.com.dialoga.apps.trident.ui.search.conversation.domain.entities

data class SearchInConversationResponse(
    val data:ArrayList<SearchInConversationItem>
)
