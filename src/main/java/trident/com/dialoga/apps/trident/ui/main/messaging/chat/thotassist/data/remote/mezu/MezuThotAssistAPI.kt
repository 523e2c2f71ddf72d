/*
 * Sends four kinds of ThotAssist requests through a ConnectionProtocol. Each method copies the
 * fields of its domain request, by name, into a matching event object and passes that event to
 * connection.attachHandlers. No method returns a value, waits for a reply or keeps state. The only
 * thing the class holds is the connection given at construction, so the connection alone decides
 * what happens to each event and to any answer.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.data.remote.mezu

import trident.com.dialoga.apps.trident.mezu.ConnectionProtocol
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.domain.api.ThotAssistAPI
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.domain.entities.ThotAssistExternalConversationRequest
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.domain.entities.ThotAssistMemberRequest
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.domain.entities.ThotAssistRequest
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.domain.entities.ThotAssistWidgetRequest

class MezuThotAssistAPI(private val connection: ConnectionProtocol) : ThotAssistAPI {
    /**
     * The general request event is the only one here that carries service, ani and uid together
     * with totConfiguration.
     */
    override fun sendRequest(request: ThotAssistRequest) {
        connection.attachHandlers(
            ThotAssistMessageEvent(
                userId = request.userId,
                duid = request.duid,
                service = request.service,
                ani = request.ani,
                tms = request.tms,
                text = request.text,
                uid = request.uid,
                totConfiguration = request.totConfiguration
            )
        )
    }

    /**
     * The member event carries from and to, and keeps totConfiguration. It has no service, ani or
     * uid.
     */
    override fun sendMember(request: ThotAssistMemberRequest) {
        connection.attachHandlers(
            ThotAssistMemberMessageEvent(
                tms = request.tms,
                userId = request.userId,
                duid = request.duid,
                from = request.from,
                to = request.to,
                text = request.text,
                totConfiguration = request.totConfiguration
            )
        )
    }

    /**
     * The widget event is built without totConfiguration and adds chatId and messageId. The
     * trailing commas only end the argument list.
     */
    override fun sendWidget(request: ThotAssistWidgetRequest) {
        connection.attachHandlers(
            ThotAssistWidgetMessageEvent(
                userId = request.userId,
                tms = request.tms,
                duid = request.duid,
                chatId = request.chatId,
                text = request.text,
                messageId = request.messageId,
            )
        )
    }

    /**
     * Both timeZoneOffset and timeZone are copied, along with bot, tel and convId. Arguments are
     * named, so their order here does not have to match the event's constructor.
     */
    override fun sendExternalConversation(request: ThotAssistExternalConversationRequest) {
        connection.attachHandlers(
            ThotAssistExternalConversationMessageEvent(
                timeZoneOffset = request.timeZoneOffset,
                tms = request.tms,
                userId = request.userId,
                duid = request.duid,
                bot = request.bot,
                tel = request.tel,
                convId = request.convId,
                timeZone = request.timeZone,
                text = request.text,
            )
        )
    }
}
