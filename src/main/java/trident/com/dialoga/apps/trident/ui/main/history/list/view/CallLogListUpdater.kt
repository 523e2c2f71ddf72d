/*
 * Replaces historyCellsData with the given call log list; CallLogCollector runs it on the main
 * dispatcher.
 */
package trident.com.dialoga.apps.trident.ui.main.history.list.view

import trident.com.dialoga.apps.trident.domain.models.CallLog

internal class CallLogListUpdater(
    private val viewModel: TotalHistoryListViewModel,
    private val callLogList: List<CallLog>
) {
    fun update() {
        viewModel.historyCellsData.setValue(callLogList)
    }
}
