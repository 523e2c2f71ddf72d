package trident.com.dialoga.apps.trident.ui.search.conversation.domain.services

import trident.com.dialoga.apps.trident.ui.search.conversation.domain.entities.SearchInConversationResponse

interface SearchInConversationAPI {
    /**
     * A null result is allowed, so callers must handle it separately from an empty data list.
     */
    suspend fun search(conversationId: String, query: String): SearchInConversationResponse?
}
