/*
 * Adapts the channel notification DAO to the domain ImChannelMessageNotificationDataSource. It
 * copies the five fields by name between ImChannelNotification and the RoomImChannelNotification
 * row, in both directions. The DAO methods block, so each suspend method runs them on the calling
 * coroutine's thread.
 */
package trident.com.dialoga.apps.trident.infrastructure.data.room.notifications

import trident.com.dialoga.apps.trident.domain.notifications.ImChannelMessageNotificationDataSource
import trident.com.dialoga.apps.trident.infrastructure.data.room.notifications.dto.RoomImChannelNotification
import trident.com.dialoga.apps.trident.pojos.ImChannelNotification

class RoomImChannelMessageNotificationDataSource(private val imChannelMessageNotificationDao: RoomImChannelMessageNotificationDao): ImChannelMessageNotificationDataSource {
    override suspend fun saveChannelNotification(notification: ImChannelNotification) {
        imChannelMessageNotificationDao.insert(
            RoomImChannelNotification(
                channelId = notification.channelId,
                text = notification.text,
                timestamp = notification.timestamp,
                messageId = notification.messageId,
                sender = notification.sender,
            )
        )
    }

    /**
     * Rows come back newest first with no cap on their number, and the mapping keeps that order. A
     * channel with no rows yields an empty list.
     */
    override suspend fun getChannelNotifications(channelId: String): ArrayList<ImChannelNotification> {
        // map collects into an ArrayList
        return imChannelMessageNotificationDao.get(channelId).map {
            ImChannelNotification(
                channelId = it.channelId,
                text = it.text,
                timestamp = it.timestamp,
                messageId = it.messageId,
                sender = it.sender,
            )
        } as ArrayList<ImChannelNotification>
    }

    /**
     * Removes every stored notification for the channel, so a later getChannelNotifications call
     * returns an empty list.
     */
    override suspend fun clearChannelNotifications(channelId: String) {
        imChannelMessageNotificationDao.deleteByChannelId(channelId)
    }
}
