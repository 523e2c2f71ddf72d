/*
 * Holds one page of group messages with its next value and group id. equals stays data-class
 * generated, and hashCode combines the same three properties, so equal blocks hash equally.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.channel.domain.usecase

import trident.com.dialoga.apps.trident.pojos.ChannelMessage

data class GroupMessagesBlock(
    val next: Long,
    val groupId: String,
    val data: ArrayList<ChannelMessage>
) {
    // Printed and hashed in next, data, groupId order
    override fun toString(): String =
        "GroupMessagesBlock(next=$next, data=$data, groupId=$groupId)"

    override fun hashCode(): Int =
        (next.hashCode() * 31 + data.hashCode()) * 31 + groupId.hashCode()
}
