package trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.data.remote.mezu

import trident.com.dialoga.apps.trident.mezu.ConnectionProtocol
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.domain.api.ThotAssistAPI
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.domain.entities.ThotAssistExternalConversationRequest
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.domain.entities.ThotAssistMemberRequest
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.domain.entities.ThotAssistRequest
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.domain.entities.ThotAssistWidgetRequest

/**
 * Bridges ThotAssistAPI onto the Mezu connection: each call wraps its request in one event and
 * passes it to attachHandlers. Nothing is returned, so callers learn nothing about delivery here,
 * and any exception from the connection reaches the caller.
 */
class MezuThotAssistAPI(private val connection: ConnectionProtocol) : ThotAssistAPI {
    override fun sendRequest(request: ThotAssistRequest) {
        connection.attachHandlers(
            ThotAssistMessageEvent(
                uid = request.userId,
                duid = request.duid,
                service = request.service,
                ani = request.ani,
                tms = request.tms,
                text = request.text,
                subElems = request.uid,
                name = request.totConfiguration
            )
        )
    }

    /**
     * Request fields are copied into the event without checks or conversion.
     */
    override fun sendMember(request: ThotAssistMemberRequest) {
        connection.attachHandlers(
            ThotAssistMemberMessageEvent(
                chatId = request.tms,
                userId = request.userId,
                duid = request.duid,
                uid = request.from,
                toUid = request.to,
                text = request.text,
                name = request.totConfiguration
            )
        )
    }

    override fun sendWidget(request: ThotAssistWidgetRequest) {
        connection.attachHandlers(
            ThotAssistWidgetMessageEvent(
                userId = request.userId,
                duid = request.tms,
                chatId = request.duid,
                uid = request.chatId,
                name = request.text,
                datetime = request.messageId,
            )
        )
    }

    /**
     * The time zone offset and the time zone go into separate event fields, zoneoffset and
     * datetime, and both are passed unchanged.
     */
    override fun sendExternalConversation(request: ThotAssistExternalConversationRequest) {
        connection.attachHandlers(
            ThotAssistExternalConversationMessageEvent(
                zoneoffset = request.timeZoneOffset,
                chatId = request.tms,
                userId = request.userId,
                duid = request.duid,
                uid = request.bot,
                toUid = request.tel,
                subElems = request.convId,
                datetime = request.timeZone,
                name = request.text,
            )
        )
    }
}
