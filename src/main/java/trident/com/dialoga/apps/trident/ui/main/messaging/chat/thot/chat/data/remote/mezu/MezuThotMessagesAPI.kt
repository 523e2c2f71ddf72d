/*
 * Implements ThotMessagesAPI by turning each domain message into its Mezu socket form and handing
 * it to the connection; the two send methods differ only in the wrapper type and the file field.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.thot.chat.data.remote.mezu

import trident.com.dialoga.apps.trident.mezu.ConnectionProtocol
import trident.com.dialoga.apps.trident.mezu.SocketHandler
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.thot.chat.domain.api.ThotMessagesAPI
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.thot.chat.domain.entities.RemoteThotFileMessage
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.thot.chat.domain.entities.RemoteThotMessage

class MezuThotMessagesAPI(
    private val connection: ConnectionProtocol
) : ThotMessagesAPI {
    override fun sendMessage(message: RemoteThotMessage) {
        // The initializer reads the parameter named message, since the new local is not in scope
        // until this declaration ends.
        val message = MezuThotMessage(
            userId = message.userId,
            duid = message.duid,
            text = message.text,
            timeZone = message.timeZone,
            timeZoneOffset = message.timeZoneOffset,
            tms = message.tms,
            lang = message.lang,
            messageId = message.messageId,
        )
        connection.attachHandlers(message, *arrayOf<SocketHandler>())
    }

    override fun sendFileMessage(message: RemoteThotFileMessage) {
        // The domain prompt becomes the payload's text field.
        val message = MezuThotFileMessage(
            userId = message.userId,
            duid = message.duid,
            text = message.prompt,
            timeZone = message.timeZone,
            timeZoneOffset = message.timeZoneOffset,
            tms = message.tms,
            lang = message.lang,
            messageId = message.messageId,
            file = message.file
        )
        // The message goes to the connection with no SocketHandler spread in, and nothing is
        // returned to the caller.
        connection.attachHandlers(message, *arrayOf<SocketHandler>())
    }
}
