/*
 * Sends external-conversation messages by turning each request into an event and passing it to
 * ConnectionProtocol.attachHandlers as emitable. Both methods copy request fields across one to
 * one. The text path adds a fixed false argument, while the file path carries file type, url, MIME
 * type and filename in place of text. Neither method returns anything to its caller.
 */
package unnamed

import trident.com.dialoga.apps.trident.mezu.ConnectionProtocol
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.data.remote.mezu.SendExternalConversationFileMessageEvent
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.data.remote.mezu.SendExternalConversationMessageEvent
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.domain.api.ExternalConversationMessagesAPI
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.domain.api.SendExternalConversationFileMessageRequest
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.domain.api.SendExternalConversationMessageRequest

/**
 * Implements ExternalConversationMessagesAPI over the ConnectionProtocol given at construction and
 * keeps no state of its own.
 */
class MezuExternalConversationMessagesAPI(
    private val connectionProtocol: ConnectionProtocol
) : ExternalConversationMessagesAPI {

    override fun sendMessage(request: SendExternalConversationMessageRequest) {
        // The arguments are positional, so their order must match the
        // SendExternalConversationMessageEvent constructor. The false before text is the same for
        // every text message.
        val event = SendExternalConversationMessageEvent(
            request.userId,
            request.duid,
            request.bot,
            request.tel,
            request.convId,
            request.timeZoneOffset,
            request.timeZone,
            request.tms,
            false,
            request.text
        )
        connectionProtocol.attachHandlers(
            emitable = event
        )
    }

    override fun sendFileMessage(request: SendExternalConversationFileMessageRequest) {
        // The text event's fields, in this event's constructor order, followed by the file details
        // instead of the text.
        val event = SendExternalConversationFileMessageEvent(
            request.timeZoneOffset,
            request.tms,
            request.userId,
            request.duid,
            request.bot,
            request.tel,
            request.convId,
            request.timeZone,
            request.fileType,
            request.url,
            request.mimeType,
            request.filename
        )
        // As in sendMessage, whatever attachHandlers returns is ignored.
        connectionProtocol.attachHandlers(
            emitable = event
        )
    }
}
