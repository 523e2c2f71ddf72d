/*
 * Foreground service that keeps an audio call alive while its notification is showing.
 * onStartCommand takes two string extras and builds the call notification from them. It sets a tap
 * that opens CallActivity, replaces the actions with a single decline button routed to
 * NotificationActionService, and promotes the service to foreground under id 1234325. onCreate
 * publishes the instance through ServiceCallInProgressSingleton, and onDestroy clears it and
 * cancels the same notification id. closeCall removes the foreground notification and stops the
 * service, which leads to onDestroy.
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
import trident.com.dialoga.apps.trident.TridentApplication
import trident.com.dialoga.apps.trident.domain.TridentEngine
import trident.com.dialoga.apps.trident.logger.LoggerApi
import trident.com.dialoga.apps.trident.messi.CallNotificationFactory
import trident.com.dialoga.apps.trident.ui.callHolder.audio.CallActivity
import trident.com.dialoga.apps.trident.utils.NotificationUtils

@AndroidEntryPoint
class ServiceCallInProgress: Hilt_ServiceCallInProgress() {

    @Inject
    lateinit var tridentEngine: TridentEngine

    @Inject
    lateinit var notificationUtils: NotificationUtils

    @Inject
    lateinit var callNotificationFactory: CallNotificationFactory

    @Inject
    lateinit var loggerApi: LoggerApi

    /**
     * Only started, never bound: returning null refuses any bind request.
     */
    override fun onBind(intent: Intent): IBinder? = null

    override fun onCreate() {
        super.onCreate()
        ServiceCallInProgressSingleton.instance = this

        loggerApi.logWarning(logTag, "onCreate")
    }

    override fun onDestroy() {
        // The id must match the one passed to startForeground, or the call notification would stay
        // visible after the service ends.
        notificationUtils.cancelNotification(1234325)
        // The engine is stopped only when TridentApplication.getReady() returns false; otherwise
        // it keeps running after this service is gone.
        if (!TridentApplication.getReady()) {
            tridentEngine.stop()
        }

        // Clearing the reference keeps the singleton from handing out a destroyed service.
        ServiceCallInProgressSingleton.instance = null
        loggerApi.logWarning(logTag, "onDestroy")
    }

    override fun onStartCommand(intent: Intent, flags: Int, startId: Int): Int {

        // Missing extras become empty strings, so the factory always receives non-null text.
        val incomingNumber = intent.extras?.getString("ORIGIN_DESCRIPTION") ?: ""
        val incomingCaller = intent.extras?.getString("NOTIFICATION_CONTENT") ?: ""


        val notificationBuilder = callNotificationFactory.createIncomingCallNotification(incomingNumber, incomingCaller, false)

        val notifyIntent = Intent(this, CallActivity::class.java)
        // The video service builds the same CallActivity intent with the same request code 2972,
        // so both resolve to the same PendingIntent.
        val pendingIntent = PendingIntent.getActivity(
            this,
            2972, notifyIntent, PendingIntent.FLAG_IMMUTABLE
        )

        notificationBuilder.setContentIntent(pendingIntent)
        // Drops every action the factory added, so decline is the only button on the notification.
        notificationBuilder.clearActions()

        // The action string must equal the "decline" branch in NotificationActionService, where it
        // ends the call through the messi client.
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
            // From Android 10 the three-argument overload declares the phone-call foreground type;
            // older versions use the two-argument call with the same id.
            startForeground(1234325, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_PHONE_CALL)
        } else {
            startForeground(1234325, notification)
        }
        callNotificationFactory.showNotification(notification)
        loggerApi.logWarning(logTag, "onStartCommand")
        // If the system kills the service it is not recreated until something starts it again.
        return START_NOT_STICKY
    }

    @Suppress("unused")
    fun closeCall() {
        // From API 24 STOP_FOREGROUND_REMOVE removes the notification. Older versions use the boolean
        // stopForeground overload.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
            stopForeground(STOP_FOREGROUND_REMOVE)
        else
            stopForeground(true)
        // stopSelf triggers onDestroy, which clears the singleton and cancels notification
        // 1234325.
        stopSelf()
        loggerApi.logWarning(logTag, "closed")
    }

    companion object {
        private const val logTag = "ServiceCallInProgress"
    }

}
