package trident.com.dialoga.apps.trident.ui.main.history.list.view

import kotlinx.coroutines.flow.FlowCollector
import trident.com.dialoga.apps.trident.ui.common.RecyclerViewAdapterCellController

/**
 * Catches errors thrown in the filtered data flow, logs them, and emits an empty list
 * so the UI remains in a valid state.
 */
internal class FilteredDataErrorHandler(
    private val viewModel: TotalHistoryListViewModel,
) {
    /** Logs the error and emits an empty list to keep the UI in a valid state. */
    suspend operator fun invoke(
        collector: FlowCollector<List<RecyclerViewAdapterCellController>>,
        error: Throwable,
    ) {
        // Only error.toString() is logged, which keeps the class name and message but not the
        // stack trace.
        viewModel.loggerApi.logWarning(TotalHistoryListViewModel.TAG, error.toString())
        // An empty list replaces the rows instead of leaving stale ones on screen.
        collector.emit(mutableListOf())
    }
}
