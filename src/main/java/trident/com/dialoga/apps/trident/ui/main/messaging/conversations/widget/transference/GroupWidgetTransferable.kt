/*
 * Adapts a Channel seen as a group, titled by its groupId rather than its channelId.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.transference

import trident.com.dialoga.apps.trident.pojos.Channel

data class GroupWidgetTransferable(
    private val group: Channel
) : WidgetTransferableDestiny() {
    override val title: String
        get() = group.groupId

    override val subtitle: String
        get() = group.name

    override val type: WidgetTransferableType
        get() = WidgetTransferableType.GROUP
}
