/*
 * Carries one block of a channel's messages together with a next value.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.channel.domain.usecase

import trident.com.dialoga.apps.trident.pojos.ChannelMessage

data class ChannelMessagesBlock(
    val next: Long,
    val channelId: String,
    val data: MutableList<ChannelMessage>
) {
    // Lists the fields as next, data, channelId rather than in constructor order.
    override fun hashCode(): Int {
        // data is a MutableList, so adding or removing messages after hashing changes the block's
        // hash.
        var result = next.hashCode()
        result = 31 * result + data.hashCode()
        result = 31 * result + channelId.hashCode()
        return result
    }

    override fun toString(): String =
        "ChannelMessagesBlock(next=$next, data=$data, channelId=$channelId)"
}
