/*
 * Asynchronous store for member message notifications, addressed by message id; reads take a
 * processed message id and a channel id and may return null instead of a list.
 */
package trident.com.dialoga.apps.trident.domain.notifications

interface ImMemberMessageNotificationDataSource {

    suspend fun deleteNotification(messageId: String)

    suspend fun markAsRead(messageId: String)

    suspend fun getNotifications(
        processedMessageId: Int,
        channelId: String
    ): ArrayList<ImMemberMessageNotification>?

    suspend fun saveNotification(notification: ImMemberMessageNotification)

}
