package trident.com.dialoga.apps.trident.domain.notifications

/**
 * Reads and writes are keyed by messageId; getNotifications may return null.
 */
interface ImMemberMessageNotificationDataSource {

    fun deleteNotification(messageId: String): Unit?

    fun markAsRead(messageId: String): Unit?

    fun getNotifications(
        processedMessageId: Int,
        channelId: String
    ): ArrayList<ImMemberMessageNotification>?

    fun saveNotification(notification: ImMemberMessageNotification): Unit?

}
