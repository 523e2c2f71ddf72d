package trident.com.dialoga.apps.trident.ui.main.messaging.chat.data.remote.mezu

import trident.com.dialoga.apps.trident.mezu.ConnectionProtocol
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.domain.api.MarkAsReadRequest
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.domain.api.MarkTHOTAsReadRequest
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.domain.api.MessageReadStatusAPI

/**
 * A class that implements the [MessageReadStatusAPI] interface.
 *
 * @param connectionProtocol The [ConnectionProtocol] object used to send messages over the network.
 */
class MezuMessageReadStatusAPI(
    private val connectionProtocol: ConnectionProtocol
) : MessageReadStatusAPI {

    /**
     * Marks a [request] message as read.
     *
     * @param request The [MarkAsReadRequest] object containing information about the message.
     */
    override fun markAsRead(request: MarkAsReadRequest): Unit? {
        // The event copies the request fields one to one, with no checks, so empty or blank ids,
        // duid or recipient go out unchanged.
        val event = MarkAsReadEvent(
            userId = request.userId,
            duid = request.duid,
            messageStatus = request.messageStatus,
            messageId = request.messageId,
            recipient = request.recipient
        )
        connectionProtocol.attachHandlers(event)
        // Always returns Unit, never null, even though the type allows null; nothing here reports
        // whether the event was delivered.
        return Unit
    }

    /**
     * Marks a THOT [request] message as read.
     *
     * @param request The [MarkTHOTAsReadRequest] object containing information about the message.
     */
    override fun markTHOTAsRead(request: MarkTHOTAsReadRequest): Unit? {
        // Unlike markAsRead, this event carries only status and message id, with no user, duid or
        // recipient.
        val event = MarkTHOTAsReadEvent(
            messageStatus = request.messageStatus,
            messageId = request.messageId
        )
        connectionProtocol.attachHandlers(event)
        return Unit
    }
}
