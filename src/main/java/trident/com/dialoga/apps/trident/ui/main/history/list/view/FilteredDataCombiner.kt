/*
 * Builds the list of cells the history screen shows from one filter state and three sources. If
 * any search group is present, each group's ids are looked up in the store matching its type
 * string and mapped through the view model; ids with no record and groups of other types drop out.
 * Otherwise the missed flag picks missed-call or history rows, each mapped one by one. All lookups
 * and mapping go through the shared view model.
 */
package trident.com.dialoga.apps.trident.ui.main.history.list.view

import trident.com.dialoga.apps.trident.ui.common.RecyclerViewAdapterCellController
import trident.com.dialoga.apps.trident.ui.search.trident.domain.entities.SearchInTridentData

/**
 * Combines the filter state, search results, history rows, and missed-call rows into
 * a single list of cell controllers for rendering.
 * Search results take precedence; otherwise the filter state picks missed-call or history rows.
 */
internal class FilteredDataCombiner(
    private val viewModel: TotalHistoryListViewModel,
) {
    /** Produces the display list for the current filter state and source data. */
    suspend operator fun invoke(
        state: FilterState,
        searchResults: List<SearchInTridentData>,
        historyItems: List<HistoryRecylerViewAdapterCellController>,
        missedItems: List<HistoryMissedCallRecylerViewAdapterCellController>,
    ): List<RecyclerViewAdapterCellController> {
        val result = mutableListOf<RecyclerViewAdapterCellController>()
        when {
            // A non-empty search list wins even when the missed filter is on, and both row lists
            // are then ignored; e.g. one "call" group with ids a and b, where only a has a log,
            // yields one cell.
            searchResults.isNotEmpty() -> {
                result.addAll(
                    searchResults.flatMap { group ->
                        when (group.type) {
                            "call" -> group.data
                                .mapNotNull { id ->
                                    viewModel.callDataSource.getCallLog(id.data)
                                        ?.let { callLog -> viewModel.mapCallLogToCellController(callLog) }
                                }

                            "im" -> group.data
                                .mapNotNull { id ->
                                    viewModel.imLogDataStore.findById(id.data)
                                        ?.let { imRecord -> viewModel.mapImLogRecordToCellController(imRecord) }
                                }

                            "widget" -> group.data
                                .mapNotNull { id ->
                                    viewModel.widgetLogDataStore.getLatestRecord(id.data)
                                        ?.let { zenleLin -> viewModel.mapWidgetLogRecordToCellController(zenleLin) }
                                }

                            else -> emptyList()
                        }
                    }
                )
            }
            else -> {
                val source = when {
                    state.missed -> missedItems
                    else -> historyItems
                }
                // Keeps the order of the chosen source, one cell per row.
                result.addAll(source.map { viewModel.mapDomainElementToCellController(it) })
            }
        }
        // Can be empty, e.g. when every search group has a type other than the three handled.
        return result
    }
}
