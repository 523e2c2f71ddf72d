package trident.com.dialoga.apps.trident.ui.main.history.list.view

internal class UserScrolledAction(
    private val viewModel: TotalHistoryListViewModel,
    private val position: Int
) {
    // Requests more history once the user scrolls close to the end of the locally stored elements.
    fun run() {
        val filterState = viewModel.filterState.value ?: return
        // Paging is skipped while the missed filter is on.
        if (filterState.missed) return
        val totalLocalElementsCount = viewModel.totalHistoryDataSource.count()
        val requestLimitHeading = totalLocalElementsCount - viewModel.pageSize
        // E.g. 100 local elements, page size 20: positions from 80 on request more.
        if (position < requestLimitHeading) return
        viewModel.totalHistoryRecordRequester.requestRecords(
            viewModel.apiRequestIntervalStore.getLastRequestTime("TOTAL_HISTORY_REQUEST_KEY")
        )
    }
}
