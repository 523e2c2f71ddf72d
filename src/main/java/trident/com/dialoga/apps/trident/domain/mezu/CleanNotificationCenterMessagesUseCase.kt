/*
 * Removes a stored member-message notification and cancels the matching system notification.
 */
package trident.com.dialoga.apps.trident.domain.mezu

import javax.inject.Inject

import trident.com.dialoga.apps.trident.domain.notifications.ImMemberMessageNotificationDataSource
import trident.com.dialoga.apps.trident.utils.NotificationUtils

class CleanNotificationCenterMessagesUseCase @Inject constructor(
    private val imMemberMessageNotificationDataSource: ImMemberMessageNotificationDataSource,
    private val notificationUtils: NotificationUtils
) {

    /**
     * Suspends until the stored entry is deleted. The system notification id is key.hashCode(), so
     * the notification must have been posted under that id.
     */
    suspend fun cleanNotifications(key: String) {
        imMemberMessageNotificationDataSource.deleteNotification(key)
        notificationUtils.cancelNotification(key.hashCode())
    }
}
