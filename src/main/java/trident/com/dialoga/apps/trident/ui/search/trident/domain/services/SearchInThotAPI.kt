/*
 * Suspending search contract taking a query and user id, returning a SearchInThotResponse.
 */
package trident.com.dialoga.apps.trident.ui.search.trident.domain.services

import trident.com.dialoga.apps.trident.ui.search.trident.domain.entities.SearchInThotResponse

interface SearchInThotAPI {
    suspend fun search(
        query: String, userId: String,
    ): SearchInThotResponse
}
