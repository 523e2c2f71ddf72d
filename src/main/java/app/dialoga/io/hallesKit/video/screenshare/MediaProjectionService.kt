/*
 * Keeps screen capture running as a foreground service with an ongoing notification. onCreate
 * publishes the instance through MediaProjectionServiceSingleton so other code can reach it and
 * later call close(). onStartCommand builds the notification, promotes the service to the
 * foreground, and then fires the singleton's onServiceStarted callback, so whatever that callback
 * runs happens after the service is already in the foreground. close() leaves the foreground and
 * stops the service, and onDestroy cancels the notification and clears the singleton reference.
 * The same notification id is used for startForeground and for cancel.
 */
package app.dialoga.io.hallesKit.video.screenshare

import android.app.Notification
import android.app.NotificationManager
import android.app.Service
import android.content.Context
import android.content.Intent
import android.content.pm.ServiceInfo
import android.os.Build
import android.os.IBinder

import androidx.core.app.NotificationCompat

import trident.com.dialoga.apps.trident.R

class MediaProjectionService : Service() {

    companion object {
        /**
         * Notification id used by startForeground and by cancel in clearNotification, so the two
         * must match.
         */
        const val SCREEN_CAPTURE_NOTIFICATION = 12323768
        /**
         * The builder is created with this channel id and it is set again with setChannelId; this
         * class does not create the channel.
         */
        const val SCREEN_SHARING_CHANNEL_ID = "SCREEN_SHARING_CHANNEL"
    }

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onCreate() {
        super.onCreate()
        // Published in onCreate, before onStartCommand, so the reference exists before the start
        // callback fires.
        MediaProjectionServiceSingleton.service = this
    }

    override fun onDestroy() {
        super.onDestroy()
        clearNotification()
        MediaProjectionServiceSingleton.service = null
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val notification = createNotification()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // From Android Q on, the media-projection foreground type is passed with the
            // notification; earlier versions use the two-argument overload.
            startForeground(SCREEN_CAPTURE_NOTIFICATION, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PROJECTION)
        } else {
            startForeground(SCREEN_CAPTURE_NOTIFICATION, notification)
        }
        // Nothing happens if no callback is registered; otherwise it runs on each start command,
        // so a repeated start calls it again.
        MediaProjectionServiceSingleton.onServiceStarted?.invoke()
        // START_NOT_STICKY keeps the system from restarting the service after it is killed,
        // since screen capture needs new user consent each time.
        return START_NOT_STICKY
    }

    private fun clearNotification() {
        val notificationManager: NotificationManager =
            getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Removes the notification even when the service is destroyed without going through
        // close().
        notificationManager.cancel(SCREEN_CAPTURE_NOTIFICATION)
    }

    private fun createNotification(): Notification {
        val builder =
            NotificationCompat.Builder(this, SCREEN_SHARING_CHANNEL_ID)
        builder.setSmallIcon(R.drawable.mobile_screen_share)
        // Asks for the notification to be shown immediately rather than deferred.
        builder.setForegroundServiceBehavior(NotificationCompat.FOREGROUND_SERVICE_IMMEDIATE)
        builder.setChannelId(SCREEN_SHARING_CHANNEL_ID)
        builder.setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
        // Ongoing means the user cannot swipe the notification away while capture runs.
        builder.setOngoing(true)
        builder.setContentTitle(getString(R.string.screen_share_notification_name))
        builder.setContentText(getString(R.string.screen_share_notification_description))
        return builder.build()
    }

    /**
     * Stops the service from inside; onDestroy then clears the notification and the singleton
     * reference.
     */
    fun close() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // STOP_FOREGROUND_REMOVE also removes the notification; before Android N the boolean
            // overload does the same.
            stopForeground(STOP_FOREGROUND_REMOVE)
        } else {
            stopForeground(true)
        }
        stopSelf()
    }
}
