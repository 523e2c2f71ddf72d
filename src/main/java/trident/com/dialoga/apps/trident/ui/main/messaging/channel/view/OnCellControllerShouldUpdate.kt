/*
 * A function object that forwards each updated cell controller list to the view model's
 * onCellControllerUpdated, so it can be passed as a controller-list callback.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.channel.view

import trident.com.dialoga.apps.trident.ui.common.RecyclerViewAdapterCellController

internal class ChannelMessageObserveCellControllersUpdate(
    private val viewModel: ChannelViewModel,
) : (List<RecyclerViewAdapterCellController>) -> Unit {

    override fun invoke(controllers: List<RecyclerViewAdapterCellController>) {
        viewModel.onCellControllerUpdated(controllers)
    }
}
