/*
 * Clears a channel's stored notifications and cancels its system notification on an application
 * scope, so the caller does not wait.
 */
package trident.com.dialoga.apps.trident.domain.mezu

import javax.inject.Inject

import kotlinx.coroutines.launch

import trident.com.dialoga.apps.trident.TridentScope
import trident.com.dialoga.apps.trident.domain.notifications.ImChannelMessageNotificationDataSource
import trident.com.dialoga.apps.trident.utils.NotificationUtils

class CleanNotificationCenterChannelMessagesUseCase @Inject constructor(
    private val imChannelMessageNotificationDataSource: ImChannelMessageNotificationDataSource,
    private val notificationUtils: NotificationUtils,
    private val tridentScope: TridentScope
) {
    /**
     * Returns immediately. The launched coroutine first removes the stored entries, then cancels
     * the notification whose id is channelId.hashCode(), so posting must use that same id.
     */
    fun clearChannelNotifications(channelId: String) {
        tridentScope.launch {
            imChannelMessageNotificationDataSource.clearChannelNotifications(channelId)
            notificationUtils.cancelNotification(channelId.hashCode())
        }
    }
}
