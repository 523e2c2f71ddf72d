/*
 * Forwards a long press on a call log row to the view model's callLogAction, and does nothing when
 * that action is null.
 */
package trident.com.dialoga.apps.trident.ui.main.history.list.view

import trident.com.dialoga.apps.trident.domain.models.CallLog

class CallLogItemLongClickHandler(
    private val viewModel: TotalHistoryListViewModel
) : OnCallLogItemLongClickListener {
    override fun onCallLogLongClick(callLog: CallLog) {
        viewModel.callLogAction?.invoke(callLog)
    }
}
