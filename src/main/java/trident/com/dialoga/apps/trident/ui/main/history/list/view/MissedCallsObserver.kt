/*
 * Streams missed call lists from callDataSource into the history cells; collectLatest abandons a
 * pending update when a newer list arrives.
 */
package trident.com.dialoga.apps.trident.ui.main.history.list.view

import kotlinx.coroutines.flow.collectLatest

internal class MissedCallsObserver(
    private val viewModel: TotalHistoryListViewModel
) {
    suspend fun observe() {
        viewModel.callDataSource.getMissedFlow().collectLatest { callLogList ->
            CallLogCollector(viewModel).collect(callLogList)
        }
    }
}
