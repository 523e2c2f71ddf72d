package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.data.remote.mezu

import trident.com.dialoga.apps.trident.external.widget.WidgetConversation
import trident.com.dialoga.apps.trident.mezu.ConnectionProtocol
import trident.com.dialoga.apps.trident.mezu.Emitable
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.domain.api.WidgetAPI
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.domain.entities.AcceptWidgetRequest
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.domain.entities.CloseWidgetRequest
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.domain.entities.GetWidgetDetailsRequest
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.domain.entities.WidgetAudioFileMessageRequest
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.domain.entities.WidgetPingRequest

/**
 * Turns domain widget requests into events and hands each one to the connection. No method here
 * waits for or returns a reply.
 */
class MezuWidgetAPI(private val connection: ConnectionProtocol): WidgetAPI {
    override fun sendAudioFileMessage(request: WidgetAudioFileMessageRequest) {
        // The event's self field takes the device id (duid) from the request.
        val event = WidgetAudioFileMessageEvent(
            userId = request.userId,
            timestamp = request.timestamp,
            self = request.duid,
            fileMessage = request.fileMessage,
            chatId = request.chatId,
            messageId = request.messageId
        )
        // Passes an empty handler list, so nothing in this method observes a response.
        connection.attachHandlers(event, *arrayOf())
    }

    override fun ping(request: WidgetPingRequest) {
        // Title and message are fixed English text. Only the nonce varies, and it is taken from
        // the request id.
        val event = WidgetPingEvent(
            title = "Attention",
            message = "The agent is requesting your attention",
            nonce = request.id
        )
        connection.attachHandlers(event, *arrayOf())
    }

    override fun acceptWidget(request: AcceptWidgetRequest) {
        // The when is exhaustive over WidgetType with no else, so a new type will not compile
        // until an accept event is mapped here.
        val emitable: Emitable = when (request.type) {
            WidgetConversation.WidgetType.CHAT -> AcceptWidgetChat(request.targetId, request.userId)
            WidgetConversation.WidgetType.VIDEO -> AcceptWidgetVideo(request.targetId, request.userId)
            WidgetConversation.WidgetType.CALL -> AcceptWidgetCall(request.targetId, request.userId)
        }
        connection.attachHandlers(emitable, *arrayOf())
    }

    override fun getWidgetDetails(request: GetWidgetDetailsRequest) {
        val details = RequestWidgetDetails(
            chatId = request.chatId,
            userId = request.userId,
            duid = request.duid,
            requesterUserId = request.widgetType
        )
        connection.attachHandlers(details, *arrayOf())
    }

    override fun closeWidget(request: CloseWidgetRequest) {
        // Same exhaustive mapping as acceptWidget. Depending on type, targetId becomes the call,
        // chat or video id.
        val emitable: Emitable = when (request.type) {
            WidgetConversation.WidgetType.CHAT -> CloseWidgetChat(request.targetId, request.userId, request.duid)
            WidgetConversation.WidgetType.VIDEO -> CloseWidgetVideo(request.targetId, request.userId, request.duid)
            WidgetConversation.WidgetType.CALL -> CloseWidgetCall(request.targetId, request.userId, request.duid)
        }
        connection.attachHandlers(emitable, *arrayOf())
    }
}
