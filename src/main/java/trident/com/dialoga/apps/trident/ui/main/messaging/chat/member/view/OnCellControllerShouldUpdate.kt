/*
 * Passes updated cell controller lists straight to postCellControllers.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.member.view

private fun ImMessagesViewModel.onCellControllerShouldUpdate(list: List<CellController>) {
    postCellControllers(list)
}
