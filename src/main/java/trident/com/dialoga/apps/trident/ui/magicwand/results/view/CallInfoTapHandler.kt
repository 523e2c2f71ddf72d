/*
 * Acts as a row-tap callback that passes the tapped row's call ID to the results ViewModel.
 */
package trident.com.dialoga.apps.trident.ui.magicwand.results.view

import trident.com.dialoga.apps.trident.ui.main.history.list.view.CallLogViewHolderData

class CallInfoTapHandler(
    val viewModel: MagicWandResultsViewModel
) : (CallLogViewHolderData) -> Unit {
    override fun invoke(data: CallLogViewHolderData) {
        viewModel.onCallInfoTap(data.callID)
    }
}
