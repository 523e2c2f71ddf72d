/*
 * Cancels a dismissed message notification by the id the intent carries and, in the background,
 * deletes the stored notification record for the user id it carries.
 */
package trident.com.dialoga.apps.trident.receivers

import android.content.Context
import android.content.Intent
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import trident.com.dialoga.apps.trident.TridentScope
import trident.com.dialoga.apps.trident.domain.notifications.ImMemberMessageNotificationDataSource
import trident.com.dialoga.apps.trident.utils.NotificationUtils

@AndroidEntryPoint
class MessageNotificationDismissReceiver : Hilt_MessageNotificationDismissReceiver() {

    @Inject
    lateinit var notificationUtils : NotificationUtils

    @Inject
    lateinit var imMemberMessageNotificationDataSource : ImMemberMessageNotificationDataSource

    @Inject
    lateinit var tridentScope : TridentScope
    companion object {
        /**
         * The sender must put the notification id as an Int under this key and the user id as a
         * String under the next.
         */
        val notificationIdKey = "notificationId"
        val userIdKey = "userId"
    }

    override fun onReceive(context: Context, intent: Intent) {
        // Hilt's base class injects the fields here, so this call must come before any of them is
        // used.
        super.onReceive(context, intent)
        // Bundle.getInt gives 0 for a missing key, so this is null only when the intent has no
        // extras.
        val notificationId = intent.extras?.getInt(notificationIdKey)
        val userId = intent.extras?.getString(userIdKey)
        if (notificationId != null) {
            notificationUtils.cancelNotification(notificationId)
        }
        if (userId != null) {
            // The deletion is launched and not awaited, so onReceive returns before it finishes.
            tridentScope.launch {
                imMemberMessageNotificationDataSource.deleteNotification(userId)
            }
        }
    }
}
