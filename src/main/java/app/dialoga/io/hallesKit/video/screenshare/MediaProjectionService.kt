package app.dialoga.io.hallesKit.video.screenshare

import android.app.Notification
import android.app.NotificationManager
import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.IBinder

import androidx.core.app.NotificationCompat

import app.dialoga.io.hallesKit.R

import io.ktor.network.sockets.a_2

class MediaProjectionService : Service() {

    companion object {
        const val SCREEN_CAPTURE_NOTIFICATION = 12323768
        const val SCREEN_SHARING_CHANNEL_ID = "SCREEN_SHARING_CHANNEL"
    }

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onCreate() {
        super.onCreate()
        // Publishes this instance so callers can reach close(). onDestroy clears it again.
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
            androidx.media3.exoplayer.source.mediaparser.a_2.s(this, notification)
        } else {
            // Uses SCREEN_CAPTURE_NOTIFICATION as the id, which is the same id clearNotification
            // cancels in onDestroy.
            startForeground(SCREEN_CAPTURE_NOTIFICATION, notification)
        }
        // Fires only after the foreground step above, so the callback runs once the notification
        // is attached.
        MediaProjectionServiceSingleton.onServiceStarted?.invoke()
        // START_STICKY asks the system to restart the service after it is killed, and
        // onServiceStarted then fires again.
        return START_STICKY
    }

    private fun clearNotification() {
        val notificationManager: NotificationManager =
            getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.cancel(SCREEN_CAPTURE_NOTIFICATION)
    }

    private fun createNotification(): Notification {
        val builder =
            NotificationCompat.Builder(this, SCREEN_SHARING_CHANNEL_ID)
        builder.A(R.drawable.mobile_screen_share)
        builder.H(1)
        builder.g(SCREEN_SHARING_CHANNEL_ID)
        builder.x(NotificationCompat.VISIBILITY_PUBLIC)
        builder.e(true)
        builder.f()
        builder.l(getString(R.string.screen_share_notification_name))
        builder.k(getString(R.string.screen_share_notification_description))
        builder.i()
        return builder.b()
    }

    fun close() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            a_2.l(this)
        } else {
            stopForeground(true)
        }
        stopSelf()
    }
}
