/*
 * Domain contract for searching one conversation: a suspending call that takes a conversation id
 * and query text and returns the hits.
 */
package trident.com.dialoga.apps.trident.ui.search.conversation.domain.services

import trident.com.dialoga.apps.trident.ui.search.conversation.domain.entities.SearchInConversationResponse

interface SearchInConversationAPI {
    suspend fun search(conversationId: String, query: String): SearchInConversationResponse
}
