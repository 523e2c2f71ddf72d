/*
 * Foreground service for a video call, built the same way as the audio one but with its own
 * notification id, 1234326. onStartCommand reads the origin and content extras, builds the
 * notification through the video factory, opens CallActivity on tap and leaves decline as the only
 * action. It then enters the foreground with the phone-call type on Android 10 and later.
 * onDestroy cancels the notification. Unlike the audio service, it stops no engine and registers
 * in no singleton.
 */
package trident.com.dialoga.apps.trident.services

import android.app.PendingIntent
import android.content.Intent
import android.content.pm.ServiceInfo
import android.os.Build
import android.os.IBinder
import androidx.core.app.NotificationCompat
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import trident.com.dialoga.apps.trident.R
import trident.com.dialoga.apps.trident.logger.LoggerApi
import trident.com.dialoga.apps.trident.messi.VideoCallNotificationFactory
import trident.com.dialoga.apps.trident.ui.callHolder.audio.CallActivity
import trident.com.dialoga.apps.trident.utils.NotificationUtils

@AndroidEntryPoint
class ServiceVideoCallInProgress: Hilt_ServiceVideoCallInProgress() {

    @Inject
    lateinit var notificationUtils: NotificationUtils

    @Inject
    lateinit var videoCallNotificationFactory: VideoCallNotificationFactory

    @Inject
    lateinit var loggerApi: LoggerApi

    /**
     * Started only; binding is refused.
     */
    override fun onBind(intent: Intent): IBinder? = null

    override fun onCreate() {
        super.onCreate()

        loggerApi.logWarning(logTag, "onCreate")
    }

    override fun onDestroy() {
        // This id matches startForeground's, and it differs from the audio service's 1234325, so
        // each service cancels only its own notification.
        notificationUtils.cancelNotification(1234326)

        loggerApi.logWarning(logTag, "onDestroy")
    }

    override fun onStartCommand(intent: Intent, flags: Int, startId: Int): Int {

        val incomingNumber = intent.extras?.getString("ORIGIN_DESCRIPTION") ?: ""
        val incomingCaller = intent.extras?.getString("NOTIFICATION_CONTENT") ?: ""

        // addAnswer = true asks the factory for an answer action, but clearActions below removes
        // every action before decline is added.
        val notificationBuilder = videoCallNotificationFactory.buildIncomingCallNotification(incomingNumber, incomingCaller, false, addAnswer = true)

        val notifyIntent = Intent(this, CallActivity::class.java)
        val pendingIntent = PendingIntent.getActivity(
            this,
            2972, notifyIntent, PendingIntent.FLAG_IMMUTABLE
        )

        notificationBuilder.setContentIntent(pendingIntent)
        notificationBuilder.clearActions()

        // Routed to the same "decline" branch of NotificationActionService as the audio call's
        // button.
        val declineIntent = Intent(this, NotificationActionService::class.java).setAction("decline")

        val declinePendingIntent = PendingIntent.getService(
            this,
            0,
            declineIntent,
            PendingIntent.FLAG_IMMUTABLE
        )

        notificationBuilder.addAction(NotificationCompat.Action(R.drawable.baseline_call_end_24, getString(R.string.decline), declinePendingIntent))

        val notification = notificationBuilder.build()

        //Check for android 10 or higher
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // On Android 10 and later the phone-call type is declared. Older versions use the
            // overload without a type.
            startForeground(1234326, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_PHONE_CALL)
        } else {
            startForeground(1234326, notification)
        }
        videoCallNotificationFactory.showNotification(notification)
        loggerApi.logWarning(logTag, "onStartCommand")
        return START_NOT_STICKY
    }

    companion object {
        private const val logTag = "ServiceVideoCallInProgress"
    }

}
