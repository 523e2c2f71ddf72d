/*
 * Suspending search contract taking a query and two Long values, returning a
 * SearchInTridentResponse.
 */
package trident.com.dialoga.apps.trident.ui.search.trident.domain.services

import trident.com.dialoga.apps.trident.ui.search.trident.domain.entities.SearchInTridentResponse

interface SearchInTridentAPI {
    suspend fun search(
        query: String,
        mezuSeconds: Long,
        totalHistorySeconds: Long
    ): SearchInTridentResponse
}
