/*
 * Declares one suspending search call that turns a request into the matching conversation items.
 */
package trident.com.dialoga.apps.trident.ui.search.externalconversation.domain.api

import trident.com.dialoga.apps.trident.ui.search.externalconversation.domain.entities.SearchInExternalConversationResponse

interface SearchInExternalConversationAPI {
    suspend fun search(request: SearchInExternalConversationRequest): SearchInExternalConversationResponse
}
