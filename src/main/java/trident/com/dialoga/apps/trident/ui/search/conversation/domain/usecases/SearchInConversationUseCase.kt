/*
 * Passes a member id and a query straight to SearchInConversationAPI and returns its response
 * unchanged.
 */
package trident.com.dialoga.apps.trident.ui.search.conversation.domain.usecases

import javax.inject.Inject
import trident.com.dialoga.apps.trident.ui.search.conversation.domain.entities.SearchInConversationResponse
import trident.com.dialoga.apps.trident.ui.search.conversation.domain.services.SearchInConversationAPI

class SearchInConversationUseCase @Inject constructor(private val api: SearchInConversationAPI) {

    /**
     * Any exception thrown by the API call reaches the caller uncaught.
     */
    suspend fun search(memberId: String, query: String): SearchInConversationResponse {
        return api.search(memberId, query)
    }
}
