/*
 * Adapts a Channel to the widget destination shape, reading its channelId and name on every
 * access.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.transference

import trident.com.dialoga.apps.trident.pojos.Channel

data class ChannelWidgetTransferable(
    private val channel: Channel
) : WidgetTransferableDestiny() {
    override val title: String
        get() = channel.channelId!!

    override val subtitle: String
        get() = channel.name

    override val type: WidgetTransferableType
        get() = WidgetTransferableType.CHANNEL
}
