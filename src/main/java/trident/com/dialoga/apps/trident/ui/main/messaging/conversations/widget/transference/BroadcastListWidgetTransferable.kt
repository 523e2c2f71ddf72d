/*
 * Adapts a BroadcastList to the widget destination shape, reading each property from it on every
 * access.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.transference

import trident.com.dialoga.apps.trident.domain.broadcastlist.model.BroadcastList

data class BroadcastListWidgetTransferable(
    private val broadcastList: BroadcastList
) : WidgetTransferableDestiny() {
    /**
     * Title holds the list id, not its name.
     */
    override val title: String
        get() = broadcastList.id

    override val subtitle: String
        get() = broadcastList.name

    override val type: WidgetTransferableType
        get() = WidgetTransferableType.BROADCAST_LIST
}
