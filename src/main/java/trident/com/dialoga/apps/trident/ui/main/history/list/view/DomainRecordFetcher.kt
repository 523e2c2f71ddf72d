package trident.com.dialoga.apps.trident.ui.main.history.list.view

import trident.com.dialoga.apps.trident.domain.totalHistory.HistoryIndex

/**
 * Fetches the raw domain record for a given history index.
 */
internal class DomainRecordFetcher(
    private val viewModel: TotalHistoryListViewModel,
    private val index: HistoryIndex,
) {
    /** Fetches and returns the domain element at [index]. */
    suspend fun fetch(): Any? = viewModel.fetchHistoryRecord(index)
}
