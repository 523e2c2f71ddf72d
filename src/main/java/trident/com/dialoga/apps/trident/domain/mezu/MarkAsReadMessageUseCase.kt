/*
 * Marks an incoming message as read for the signed-in user. It reports the READ status to the
 * server, sending the user's id and duid with the sender as recipient, then clears the local
 * notification record for the message and asks the notification helper to reset the sender's
 * notifications. The steps run in order in one coroutine, so an exception thrown by the API call
 * skips the local clean-up.
 */
package trident.com.dialoga.apps.trident.domain.mezu

import javax.inject.Inject
import trident.com.dialoga.apps.trident.domain.notifications.ImMemberMessageNotificationDataSource
import trident.com.dialoga.apps.trident.domain.user.UserDataSource
import trident.com.dialoga.apps.trident.pojos.ImMessage
import trident.com.dialoga.apps.trident.pojos.MessageStatus
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.domain.api.MarkAsReadRequest
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.domain.api.MessageReadStatusAPI
import trident.com.dialoga.apps.trident.utils.NotificationUtils

class MarkAsReadMessageUseCase @Inject constructor(
    private val messageNotificationDataSource: ImMemberMessageNotificationDataSource,
    private val notificationUtils: NotificationUtils,
    private val messageReadStatusApi: MessageReadStatusAPI,
    private val userDataSource: UserDataSource
) {
    suspend operator fun invoke(
        message: ImMessage
    ) {
        // Without a stored user, nothing is sent or cleared and the call returns quietly.
        val user = userDataSource.getUser() ?: return
        // Messages already READ stop here, so repeated calls make no network request.
        if (message.status == MessageStatus.READ) return
        messageReadStatusApi.markAsRead(
            MarkAsReadRequest(
                userId = user.userId,
                duid = user.duid,
                messageStatus = MessageStatus.READ.value,
                messageId = message.messageId,
                recipient = message.sender
            )
        )
        messageNotificationDataSource.markAsRead(messageId = message.messageId)
        notificationUtils.resetNotificationsFromMemberIfNone(memberId = message.sender)
    }
}
