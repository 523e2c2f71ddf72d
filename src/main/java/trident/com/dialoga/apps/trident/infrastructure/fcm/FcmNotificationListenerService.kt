/*
 * Receives Firebase push messages and token changes. A changed delivery priority on a message is
 * only logged, and the message's "notification" data entry goes to the handler as a raw string. A
 * new token is not stored here; it starts the registration service instead.
 */
package trident.com.dialoga.apps.trident.infrastructure.fcm

import android.content.Intent
import com.google.firebase.messaging.RemoteMessage
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import trident.com.dialoga.apps.trident.logger.LoggerApi
import trident.com.dialoga.apps.trident.notifications.GcmNotificationHandler

/**
 * FirebaseMessagingService for receiving push notifications.
 *
 * Forwards the "notification" payload of a message to [GcmNotificationHandler]
 * and restarts token registration when a new token is issued.
 */
@AndroidEntryPoint
class FcmNotificationListenerService : Hilt_FcmNotificationListenerService() {

    @Inject lateinit var loggerApi: LoggerApi

    @Inject lateinit var gcmNotificationHandler: GcmNotificationHandler

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        remoteMessage.let { message ->
            if (message.priority != message.originalPriority) {
                loggerApi.logWarning(
                    tag = TAG,
                    msg =
                        "original priority: ${message.originalPriority}, " + "current: ${message.priority}",
                )
            }
            // Messages with no "notification" key in their data map are dropped without any
            // logging.
            message.data["notification"]?.let { jsonData ->
                gcmNotificationHandler.handleNotification(jsonData)
            }
        }
    }

    override fun onNewToken(newToken: String) {
        try {
            // newToken itself is unused, because the started service fetches the current token
            // again. An IllegalStateException, which Android throws when a background service may
            // not be started, is swallowed.
            startService(
                Intent(this, FcmNotificationRegistrationService::class.java)
            )
        } catch (e: IllegalStateException) {
            /* don't care */
        }
    }

    companion object {
        private const val TAG = "FcmNotificationListenerService"
    }
}
