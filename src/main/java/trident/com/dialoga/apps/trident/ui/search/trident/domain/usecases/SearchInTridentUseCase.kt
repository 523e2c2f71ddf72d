/*
 * Runs a search through SearchInTridentAPI. The query is sent together with a time read from
 * APIRequestIntervalStore and the current system clock value.
 */
package trident.com.dialoga.apps.trident.ui.search.trident.domain.usecases

import javax.inject.Inject
import trident.com.dialoga.apps.trident.domain.mezu.APIRequestIntervalStore
import trident.com.dialoga.apps.trident.ui.search.trident.domain.entities.SearchInTridentResponse
import trident.com.dialoga.apps.trident.ui.search.trident.domain.services.SearchInTridentAPI

class SearchInTridentUseCase @Inject constructor(
    private val api: SearchInTridentAPI,
    private val apiRequestIntervalStore: APIRequestIntervalStore
) {

    suspend fun search(query: String): SearchInTridentResponse {
        // The value stored under the total-history key is what gets sent as the mezuSeconds
        // argument.
        val mezuSeconds = apiRequestIntervalStore.getLastRequestTime(
            "TOTAL_HISTORY_REQUEST_KEY"
        )
        // This is epoch milliseconds from currentTimeMillis, read fresh on each search, and it is
        // passed as totalHistorySeconds.
        val totalHistorySeconds = System.currentTimeMillis()
        return api.search(query, mezuSeconds, totalHistorySeconds)
    }
}
