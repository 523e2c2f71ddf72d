/*
 * Sends a tap on an IM log row to the navigation coordinator as the selected IM log.
 */
package trident.com.dialoga.apps.trident.ui.main.history.list.view

import trident.com.dialoga.apps.trident.domain.im.ImLogRecord

class ImRecordItemClickHandler(
    private val viewModel: TotalHistoryListViewModel
) : OnImRecordItemClickListener {
    override fun onImRecordClick(record: ImLogRecord) {
        viewModel.navigationCoordinator.notifyImLogSelected(record)
    }
}
