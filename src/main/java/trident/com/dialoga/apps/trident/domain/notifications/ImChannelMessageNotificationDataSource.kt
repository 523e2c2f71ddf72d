/*
 * Asynchronous store for channel notifications: save one, read back one channel's list, or clear
 * that channel's entries.
 */
package trident.com.dialoga.apps.trident.domain.notifications

import trident.com.dialoga.apps.trident.pojos.ImChannelNotification

/**
 * Notifications are grouped per channel id.
 */
interface ImChannelMessageNotificationDataSource {

    suspend fun saveChannelNotification(notification: ImChannelNotification)

    suspend fun getChannelNotifications(channelId: String): ArrayList<ImChannelNotification>

    suspend fun clearChannelNotifications(channelId: String)

}
