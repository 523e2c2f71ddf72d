/*
 * Logs a search response's data, publishes it as the current results and marks the search as no
 * longer running.
 */
package trident.com.dialoga.apps.trident.ui.main.history.list.view

import trident.com.dialoga.apps.trident.ui.search.trident.domain.entities.SearchInTridentResponse

internal fun TotalHistoryListViewModel.handleSearchResponse(response: SearchInTridentResponse) {
    loggerApi.logDebug(TotalHistoryListViewModel.TAG, response.data.toString())
    searchResults.postValue(response.data)
    searchInProgress.postValue(false)
}
