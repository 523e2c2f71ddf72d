package trident.com.dialoga.apps.trident.ui.main.messaging.chat.data.remote.mezu

import trident.com.dialoga.apps.trident.mezu.ConnectionProtocol
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.domain.api.MemberAudioMessageRequest
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.domain.api.MemberMessageRequest
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.domain.api.SendMemberMessagesAPI

/**
 * A class that implements the [SendMemberMessagesAPI] interface.
 *
 * @param connectionProtocol The [ConnectionProtocol] object used to send messages over the network.
 */
class MezuSendMemberMessagesAPI(
    private val connectionProtocol: ConnectionProtocol
) : SendMemberMessagesAPI {

    /**
     * Sends a text [request] message to a member.
     *
     * @param request The [MemberMessageRequest] containing information about the message being sent.
     */
    override fun sendMemberMessage(request: MemberMessageRequest) {
        // Unlike channel and group events, a member event carries its own messageId plus timeZone
        // and timeZoneOffset taken from the request. No value is defaulted or checked here.
        val event = MemberMessageEvent(
            userId = request.userId,
            duid = request.duid,
            to = request.to,
            messageId = request.messageId,
            text = request.text,
            timeZone = request.timeZone,
            timeZoneOffset = request.timeZoneOffset,
            tms = request.tms,
            responseTo = request.responseTo,
            userForwarding = request.userForwarding
        )
        connectionProtocol.attachHandlers(event)
    }

    /**
     * Sends an Audio [request] message to a member.
     *
     * @param request The [MemberAudioMessageRequest] containing information about the message being sent.
     */
    override fun sendMemberAudioMessage(request: MemberAudioMessageRequest) {
        // The audio event has no responseTo or userForwarding, so a reply target or forwarding
        // flag on an audio message is never sent. Every other field matches the text event.
        val event = MemberAudioMessageEvent(
            userId = request.userId,
            duid = request.duid,
            to = request.to,
            messageId = request.messageId,
            fileMessage = request.text,
            timeZone = request.timeZone,
            timeZoneOffset = request.timeZoneOffset,
            tms = request.tms
        )
        connectionProtocol.attachHandlers(event)
    }
}
