/*
 * Adapts the member notification DAO to the domain ImMemberMessageNotificationDataSource. It
 * copies messageId, sender, text and timestamp by name between ImMemberMessageNotification and the
 * RoomImMemberMessageNotification row. Each suspend method calls a blocking DAO method on the
 * calling coroutine's thread.
 */
package trident.com.dialoga.apps.trident.infrastructure.data.room.notifications

import trident.com.dialoga.apps.trident.domain.notifications.ImMemberMessageNotification
import trident.com.dialoga.apps.trident.domain.notifications.ImMemberMessageNotificationDataSource
import trident.com.dialoga.apps.trident.infrastructure.data.room.notifications.dto.RoomImMemberMessageNotification

class RoomImMemberMessageNotificationDataSource(private val imMemberMessageNotificationDao: RoomImMemberMessageNotificationDao): ImMemberMessageNotificationDataSource {
    /**
     * Deletes every stored notification from this sender, not just one.
     */
    override suspend fun deleteNotification(sender: String) {
        imMemberMessageNotificationDao.deleteBySender(sender)
    }

    /**
     * Marking a message as read deletes its row, so the message no longer appears in
     * getNotifications.
     */
    override suspend fun markAsRead(messageId: String) {
        imMemberMessageNotificationDao.deleteByMessageId(messageId)
    }

    /**
     * Returns at most limit notifications from the sender, newest first, and the mapping keeps the
     * DAO's order.
     */
    override suspend fun getNotifications(
        limit: Int,
        sender: String
    ): ArrayList<ImMemberMessageNotification> {

        // map collects into an ArrayList
        return imMemberMessageNotificationDao.getRecentBySender(limit, sender).map {
            ImMemberMessageNotification(
                messageId = it.messageId,
                sender = it.sender,
                text = it.text,
                timestamp = it.timestamp
            )
        } as ArrayList<ImMemberMessageNotification>
    }

    override suspend fun saveNotification(notification: ImMemberMessageNotification) {
        imMemberMessageNotificationDao.insert(
            RoomImMemberMessageNotification(
                messageId = notification.messageId,
                sender = notification.sender,
                text = notification.text,
                timestamp = notification.timestamp
            )
        )
    }


}
