/*
 * Cancels a notification when a dismiss broadcast arrives, reading its id from an intent extra and
 * logging the id.
 */
package trident.com.dialoga.apps.trident.receivers

import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.util.Log

class NotificationDismissReceiver : BroadcastReceiver() {

    companion object {
        private val logTag = NotificationDismissReceiver::class.java.simpleName
        val notificationIdExtra = "notification_id"
    }
    override fun onReceive(context: Context?, intent: Intent?) {
        // A null intent or a missing extra both end at id 0, so notification 0 is what gets
        // cancelled then.
        val notificationId = intent?.getIntExtra(notificationIdExtra, 0)
        // With a null context the cast yields null and nothing is cancelled, yet the log line
        // still runs.
        val notificationManager = context?.getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager
        notificationManager?.cancel(notificationId ?: 0)
        Log.d(logTag, "Canceled notification $notificationId")
    }
}
