/*
 * Hands an emitted call log list to CallLogListUpdater on the main dispatcher, so the history
 * cells are written from the main thread.
 */
package trident.com.dialoga.apps.trident.ui.main.history.list.view

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import trident.com.dialoga.apps.trident.domain.models.CallLog

internal class CallLogCollector(
    private val viewModel: TotalHistoryListViewModel
) {
    suspend fun collect(callLogList: List<CallLog>) {
        withContext(Dispatchers.Main) {
            CallLogListUpdater(viewModel, callLogList).update()
        }
    }
}
