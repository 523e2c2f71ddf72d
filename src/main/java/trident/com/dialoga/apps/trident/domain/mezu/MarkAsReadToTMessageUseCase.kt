/*
 * Reports a message as read through the THOT read endpoint, sending only the status value and
 * message id. There is no user lookup, notification step or local storage.
 */
package trident.com.dialoga.apps.trident.domain.mezu

import javax.inject.Inject
import trident.com.dialoga.apps.trident.pojos.ImMessage
import trident.com.dialoga.apps.trident.pojos.MessageStatus
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.domain.api.MarkTHOTAsReadRequest
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.domain.api.MessageReadStatusAPI

class MarkAsReadToTMessageUseCase @Inject constructor(
    private val messageReadStatusApi: MessageReadStatusAPI
) {
    suspend fun markAsReadToT(
        message: ImMessage
    ) {
        // Messages whose status is already READ are skipped, so no request is sent for them.
        if (message.status == MessageStatus.READ) return
        messageReadStatusApi.markTHOTAsRead(
            MarkTHOTAsReadRequest(
                messageStatus = MessageStatus.READ.value,
                messageId = message.messageId
            )
        )
    }
}
