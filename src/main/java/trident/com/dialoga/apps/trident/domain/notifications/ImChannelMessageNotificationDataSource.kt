package trident.com.dialoga.apps.trident.domain.notifications

import trident.com.dialoga.apps.trident.pojos.ImChannelNotification

/**
 * Notifications are grouped per channel id; the list and its entries may be null.
 */
interface ImChannelMessageNotificationDataSource {

    fun saveChannelNotification(notification: ImChannelNotification): Unit?

    fun getChannelNotifications(channelId: String): ArrayList<ImChannelNotification?>?

    fun clearChannelNotifications(channelId: String): Unit?

}
