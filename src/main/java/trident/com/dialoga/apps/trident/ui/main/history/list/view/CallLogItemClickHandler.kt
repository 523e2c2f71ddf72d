/*
 * Routes call log taps: a row click goes to the navigation coordinator, and an info click goes to
 * the view model's secondaryCallLogAction.
 */
package trident.com.dialoga.apps.trident.ui.main.history.list.view

import trident.com.dialoga.apps.trident.domain.models.CallLog

class CallLogItemClickHandler(
    private val viewModel: TotalHistoryListViewModel
) : OnCallLogItemClickListener {
    override fun onCallLogClick(callLog: CallLog) {
        viewModel.navigationCoordinator.notifyCallSelected(callLog)
    }

    override fun onCallLogInfoClick(callLog: CallLog) {
        // Nothing happens while the action is unset.
        viewModel.secondaryCallLogAction?.invoke(callLog)
    }
}
