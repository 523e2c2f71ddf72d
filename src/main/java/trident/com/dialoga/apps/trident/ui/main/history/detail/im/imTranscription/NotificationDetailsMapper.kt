/*
 * Turns one IM log entry into an ExternalConversationMessage that the conversation cell mapper can
 * draw. Because the class is a Function1, an instance is invoked like a function. The direction
 * comes from the client flag, the date from the timestamp in epoch milliseconds, and the content
 * fields are copied from the inner message.
 */
package trident.com.dialoga.apps.trident.ui.main.history.detail.im.imTranscription

import java.util.Date

import trident.com.dialoga.apps.trident.external.conversation.ExternalConversationMessage
import trident.com.dialoga.apps.trident.mezu.im.response.ImNotificationDetailsMessage

class NotificationDetailsMapper:
    Function1<ImNotificationDetailsMessage, ExternalConversationMessage> {

    override fun invoke(m: ImNotificationDetailsMessage): ExternalConversationMessage {
        // A client entry becomes incoming, and any other entry becomes outgoing.
        val f = if(m.client) "whatsapp_in" else "whatsapp_out"
        // The parts are joined with no separator, so tms 1700, from "a" and to "b" give "1700ab".
        val id = m.tms.toString() + m.from + m.to
        val tms = Date(m.tms )
        // The message type of the inner message.
        val preview = m.message.type
        val message = ExternalConversationMessage(
            id = id,
            type = f,
            date = tms,
            convId = "",
            messageType = preview
        )
        with(message){
            body = m.message.body
            url = m.message.url
            mimeType = m.message.mime_type
            caption = m.message.text
            filename = m.message.filename
            latitude = m.message.latitude
            longitude = m.message.longitude
            buttonPayload = m.message.payload
        }
        return message
    }
}
