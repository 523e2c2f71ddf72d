package trident.com.dialoga.apps.trident.ui.main.messaging.chat.data.remote.mezu

import trident.com.dialoga.apps.trident.mezu.ConnectionProtocol
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.domain.api.ChannelMessageRequest
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.domain.api.GroupMessageRequest
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.domain.api.SendChannelMessagesAPI

/**
 * A class that implements the [SendChannelMessagesAPI] interface.
 *
 * @param connectionProtocol The [ConnectionProtocol] object used to send messages over the network.
 */
class MezuSendChannelMessagesAPI(
    private val connectionProtocol: ConnectionProtocol
) : SendChannelMessagesAPI {
    /**
     * Sends a [request] message to a channel.
     *
     * @param request The [ChannelMessageRequest] containing information about the message.
     */
    override fun sendChannelMessage(request: ChannelMessageRequest) {
        // Fields are copied from the request unchanged; text, tms, responseTo and userForwarding
        // are not validated, so empty or null values pass straight through.
        val event = ChannelMessageEvent(
            userId = request.userId,
            duid = request.duid,
            channelId = request.channelId,
            text = request.text,
            tms = request.tms,
            responseTo = request.responseTo,
            userForwarding = request.userForwarding
        )
        // Nothing is returned, so the caller gets no result for the send from this method.
        connectionProtocol.attachHandlers(event)
    }

    /**
     * Sends a [request] message to a group.
     *
     * @param request The [GroupMessageRequest] containing information about the message.
     */
    override fun sendGroupMessage(request: GroupMessageRequest) {
        // Mirrors sendChannelMessage field for field but addresses groupId. A field added to one
        // event type likely belongs in the other too.
        val event = GroupMessageEvent(
            userId = request.userId,
            duid = request.duid,
            groupId = request.groupId,
            text = request.text,
            tms = request.tms,
            responseTo = request.responseTo,
            userForwarding = request.userForwarding
        )
        connectionProtocol.attachHandlers(event)
    }
}
