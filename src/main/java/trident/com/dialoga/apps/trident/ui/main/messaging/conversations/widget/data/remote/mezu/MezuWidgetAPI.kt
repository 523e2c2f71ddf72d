/*
 * Implements WidgetAPI by turning each request into an Emitable and passing it to the connection
 * through attachHandlers, with no handlers. Accept and close choose the chat, video or call
 * message class from the request's widget type. Audio file, ping and details requests are copied
 * field by field into their event classes. Each method is independent, and the connection is the
 * only state the methods share.
 */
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
 * Each method returns Unit, so a caller gets no result back from any of these calls.
 */
class MezuWidgetAPI(private val connection: ConnectionProtocol): WidgetAPI {
    override fun sendAudioFileMessage(request: WidgetAudioFileMessageRequest) {
        // request.now becomes the event's timestamp; the other fields keep their names.
        val event = WidgetAudioFileMessageEvent(
            userId = request.userId,
            timestamp = request.now,
            duid = request.duid,
            fileMessage = request.fileMessage,
            chatId = request.chatId,
            messageId = request.messageId
        )
        // Spreading an empty array gives attachHandlers an empty vararg, so no handlers are passed
        // with the event.
        connection.attachHandlers(event, *arrayOf())
    }

    override fun ping(request: WidgetPingRequest) {
        // Title and content are fixed English text. Only the id varies, and it is taken from the
        // request.
        val event = WidgetPingEvent(
            title = "Attention",
            content = "The agent is requesting your attention",
            id = request.id
        )
        connection.attachHandlers(event, *arrayOf())
    }

    override fun acceptWidget(request: AcceptWidgetRequest) {
        // This when has no else branch, so it is exhaustive over the three widget types; a new
        // type will not compile until it gets a branch here.
        val emitable: Emitable = when (request.widgetType) {
            // widgetId becomes the id for the chosen type; for example, a VIDEO request with
            // widgetId "w1" sends videoId "w1".
            WidgetConversation.WidgetType.CHAT -> AcceptWidgetChat(request.widgetId, request.userId)
            WidgetConversation.WidgetType.VIDEO -> AcceptWidgetVideo(request.widgetId, request.userId)
            WidgetConversation.WidgetType.CALL -> AcceptWidgetCall(request.widgetId, request.userId)
        }
        connection.attachHandlers(emitable, *arrayOf())
    }

    override fun getWidgetDetails(request: GetWidgetDetailsRequest) {
        // The widgetId is sent as chatId for every widget type, unlike accept and close, which
        // change the id key by type; widgetType is passed along unchanged.
        val details = RequestWidgetDetails(
            chatId = request.widgetId,
            userId = request.userId,
            duid = request.duid,
            widgetType = request.widgetType
        )
        connection.attachHandlers(details, *arrayOf())
    }

    override fun closeWidget(request: CloseWidgetRequest) {
        // Same exhaustive mapping as acceptWidget. Depending on type, widgetId becomes the call,
        // chat or video id.
        val emitable: Emitable = when (request.widgetType) {
            // Unlike the accept messages, the close messages also carry duid, and all three use
            // the same action code.
            WidgetConversation.WidgetType.CHAT -> CloseWidgetChat(request.widgetId, request.userId, request.duid)
            WidgetConversation.WidgetType.VIDEO -> CloseWidgetVideo(request.widgetId, request.userId, request.duid)
            WidgetConversation.WidgetType.CALL -> CloseWidgetCall(request.widgetId, request.userId, request.duid)
        }
        connection.attachHandlers(emitable, *arrayOf())
    }
}
