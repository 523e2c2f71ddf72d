/*
 * Wraps the view model as a one-argument function. Code that takes a list-to-Unit callback can
 * then pass each cell controller list on to the view model's postCellControllers, with no other
 * processing.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.view

import trident.com.dialoga.apps.trident.ui.common.RecyclerViewAdapterCellController

internal class OnCellControllerShouldUpdate(
    private val viewModel: WidgetMessagesViewModel
) : Function1<List<RecyclerViewAdapterCellController>, Unit> {
    override fun invoke(cellControllers: List<RecyclerViewAdapterCellController>) {
        viewModel.postCellControllers(cellControllers)
    }
}
