/*
 * Feeds query changes through searchFlow and hands each response to handleSearchResponse,
 * suspending until the query flow completes.
 */
package trident.com.dialoga.apps.trident.ui.main.history.list.view

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOn

@OptIn(FlowPreview::class)
internal suspend fun TotalHistoryListViewModel.observeSearchQuery() {
    // Each query must stay unchanged for 300 ms, a repeat of the last query is skipped, and a
    // newer query cancels the running search.
    searchQueryFlow
        .debounce(300L)
        .distinctUntilChanged()
        .flatMapLatest { searchFlow(query = it) }
        .flowOn(Dispatchers.Main)
        .collectLatest { handleSearchResponse(response = it) }
}
