/*
 * Two id-matching predicates share one reference message; one tests other messages and the other
 * tests list cell controllers, each returning true only when the ids are equal.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.channel.view

import trident.com.dialoga.apps.trident.pojos.ChannelMessage
import trident.com.dialoga.apps.trident.ui.common.RecyclerViewAdapterCellController

internal class ChannelMessageIdPredicate(
    private val message: ChannelMessage,
) : (ChannelMessage) -> Boolean {

    override fun invoke(other: ChannelMessage): Boolean {
        return other.id == message.id
    }
}

internal class CellControllerIdPredicate(
    private val message: ChannelMessage,
) : (RecyclerViewAdapterCellController) -> Boolean {

    override fun invoke(controller: RecyclerViewAdapterCellController): Boolean {
        return controller.id == message.id
    }
}
