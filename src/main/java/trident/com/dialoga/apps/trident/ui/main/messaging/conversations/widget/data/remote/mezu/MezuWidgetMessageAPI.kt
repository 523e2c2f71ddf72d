/*
 * Turns widget message requests into event objects and passes each one to
 * connectionProtocol.attachHandlers. Text requests branch on isPrivate to build
 * WidgetPrivateMessageEvent or WidgetMessageEvent, and file requests always become
 * WidgetFileMessageEvent.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.data.remote.mezu

import trident.com.dialoga.apps.trident.mezu.ConnectionProtocol
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.domain.api.WidgetMessageAPI
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.domain.entities.WidgetFileMessageRequest
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.domain.entities.WidgetMessageRequest

class MezuWidgetMessageAPI(
    private val connectionProtocol: ConnectionProtocol
) : WidgetMessageAPI {

    override suspend fun emitMessage(request: WidgetMessageRequest) {
        // Private messages leave out isAutomatic, isException and shortcut, so those request
        // values are never sent for them.
        if (request.isPrivate) {
            connectionProtocol.attachHandlers(WidgetPrivateMessageEvent(
                userId = request.userId,
                tms = request.tms,
                duid = request.duid,
                chatId = request.chatId,
                text = request.text,
                messageId = request.messageId
            ))
        } else {
            // Only the non-private event carries the automatic, exception and shortcut flags along
            // with the ids, timestamp and text.
            connectionProtocol.attachHandlers(WidgetMessageEvent(
                userId = request.userId,
                duid = request.duid,
                chatId = request.chatId,
                tms = request.tms,
                text = request.text,
                isAutomatic = request.isAutomatic,
                messageId = request.messageId,
                isException = request.isException,
                shortcut = request.shortcut
            ))
        }
    }

    /**
     * The event copies only userId, tms, duid, chatId, text and messageId, so any other fields on
     * the file request are not sent.
     */
    override suspend fun emitFileMessage(request: WidgetFileMessageRequest) {
        connectionProtocol.attachHandlers(
            WidgetFileMessageEvent(
                userId = request.userId,
                tms = request.tms,
                duid = request.duid,
                chatId = request.chatId,
                text = request.text,
                messageId = request.messageId
            )
        )
    }
}
