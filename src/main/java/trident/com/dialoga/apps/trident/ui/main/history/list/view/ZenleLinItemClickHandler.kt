/*
 * Forwards a tap on a widget log row to the navigation coordinator, which is notified of the
 * selected widget log record.
 */
package trident.com.dialoga.apps.trident.ui.main.history.list.view

import trident.com.dialoga.apps.trident.domain.widget.WidgetLogRecord

class ZenleLinItemClickHandler(
    private val viewModel: TotalHistoryListViewModel
) : OnZenleLinItemClickListener {
    override fun onZenleLinClick(record: WidgetLogRecord) {
        viewModel.navigationCoordinator.notifyWidgetLogSelected(record)
    }
}
