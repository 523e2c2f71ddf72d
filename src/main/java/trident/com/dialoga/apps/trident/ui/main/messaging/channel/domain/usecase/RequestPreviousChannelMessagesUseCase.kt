/*
 * Asks the socket requesters for earlier messages of a channel, choosing the channel or the group
 * requester by the channel's type.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.channel.domain.usecase

import javax.inject.Inject
import trident.com.dialoga.apps.trident.comms.sockets.requester.ChannelMessageRequester
import trident.com.dialoga.apps.trident.comms.sockets.requester.GroupMessageRequester
import trident.com.dialoga.apps.trident.pojos.Channel

class RequestPreviousChannelMessagesUseCase @Inject constructor(
    private val channelMessageRequester: ChannelMessageRequester,
    private val groupMessageRequester: GroupMessageRequester,
) {
    /**
     * Any type other than CHANNEL is treated as a group; both branches pass getChannelOrGroupId().
     */
    fun requestPreviousMessages(channel : Channel) {
        if (channel.type == Channel.Type.CHANNEL) {
            channelMessageRequester.requestChannelMessages(channel.getChannelOrGroupId())
        } else {
            groupMessageRequester.requestGroupMessages(channel.getChannelOrGroupId())
        }
    }
}
