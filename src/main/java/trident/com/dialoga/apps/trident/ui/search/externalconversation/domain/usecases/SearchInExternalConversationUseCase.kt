/*
 * Runs a search in one conversation for the current user. It reads the user, builds a request
 * whose agent id is that user's id, and passes it to the search API. The API's response is
 * returned unchanged.
 */
package trident.com.dialoga.apps.trident.ui.search.externalconversation.domain.usecases

import javax.inject.Inject
import kotlin.jvm.Throws
import trident.com.dialoga.apps.trident.domain.user.UserDataSource
import trident.com.dialoga.apps.trident.ui.search.externalconversation.domain.api.SearchInExternalConversationAPI
import trident.com.dialoga.apps.trident.ui.search.externalconversation.domain.api.SearchInExternalConversationRequest
import trident.com.dialoga.apps.trident.ui.search.externalconversation.domain.entities.SearchInExternalConversationResponse

class SearchInExternalConversationUseCase
@Inject
constructor(
    private val searchInExternalConversationAPI: SearchInExternalConversationAPI,
    private val userDataSource: UserDataSource
) {

    @Throws(Exception::class)
    suspend fun searchConversation(text: String, convId: String): SearchInExternalConversationResponse {
        // Fails before any API call when no user is stored, so callers must catch Exception.
        val user = userDataSource.getUser() ?: throw Exception("No user available")
        return searchInExternalConversationAPI.search(SearchInExternalConversationRequest(text, convId, user.userId))
    }
}
