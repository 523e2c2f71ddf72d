/*
 * Runs a search through SearchInThotAPI for the current user. The user is looked up from
 * UserDataSource on every call, and the query is forwarded with that user's id.
 */
package trident.com.dialoga.apps.trident.ui.search.trident.domain.usecases

import javax.inject.Inject
import trident.com.dialoga.apps.trident.domain.user.UserDataSource
import trident.com.dialoga.apps.trident.ui.search.trident.domain.entities.SearchInThotResponse
import trident.com.dialoga.apps.trident.ui.search.trident.domain.services.SearchInThotAPI

class SearchInThotUseCase @Inject constructor(
    private val api: SearchInThotAPI,
    private val userDataSource: UserDataSource
) {

    suspend fun search(query: String): SearchInThotResponse {
        // A missing user aborts with a plain Exception before the API is called.
        val user = userDataSource.getUser() ?: throw Exception("No available user")
        return api.search(query, user.userId)
    }
}
