/*
 * Builds the incoming-call notification on one builder, created at construction for a fixed
 * channel, and posts notifications under one fixed id. createIncomingCallNotification reconfigures
 * that shared builder on every call and returns it. The caller builds the Notification and passes
 * it to showNotification. Because the id never changes, each post replaces the previous
 * notification.
 */
package trident.com.dialoga.apps.trident.messi

import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import androidx.core.app.NotificationCompat
import trident.com.dialoga.apps.trident.R
import trident.com.dialoga.apps.trident.services.NotificationActionService
import trident.com.dialoga.apps.trident.ui.callHolder.audio.CallActivity

class CallNotificationFactory @Inject constructor(@ApplicationContext private val context: Context) {

    private val builder: NotificationCompat.Builder

    companion object {
        const val incomingCallNotificationChannelId = "TRIDENT_INCOMING_CALL_CHANNEL" + "_02"

        private const val incomingCallNotificationId = 1234325
    }

    init {
        builder = NotificationCompat.Builder(context, incomingCallNotificationChannelId)
    }

    fun createIncomingCallNotification(
        displayName: String,
        contentText: String,
        isFullScreenIntent: Boolean,
    ): NotificationCompat.Builder {
        builder.setSmallIcon(R.drawable.ic_logo_white)
        val bitmap: Bitmap = BitmapFactory.decodeResource(context.resources, R.drawable.pattern_1)
        builder.setLargeIcon(bitmap)

        val intent = Intent(context, CallActivity::class.java)
        val pendingIntent: PendingIntent =
            PendingIntent.getActivity(context, 2972, intent, PendingIntent.FLAG_IMMUTABLE)
        builder.setContentIntent(pendingIntent)

        builder.setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
        builder.setChannelId(incomingCallNotificationChannelId)

        builder.setPriority(NotificationCompat.PRIORITY_HIGH)
        builder.setAutoCancel(false)
        // The builder is reused across calls, so its actions are cleared before the decline action
        // is added; without this, each call would add another decline button.
        builder.clearActions()
        builder.clearPeople()

        //Actions
        val actionIntent: Intent = Intent(context, NotificationActionService::class.java)
            .setAction("decline")

        // Decline is delivered to NotificationActionService with the action "decline", using a
        // request code different from the content intent's.
        val declinePendingIntent = PendingIntent.getService(
            context,
            0,
            actionIntent,
            PendingIntent.FLAG_IMMUTABLE
        )

        builder.addAction(
            NotificationCompat.Action(
                R.drawable.ic_call_end_24px,
                context.getString(R.string.LK_INCOMING_CALL_DECLINE),
                declinePendingIntent
            )
        )

        // Message
        builder.setContentText(contentText)
        builder.setContentTitle(displayName)
        // isFullScreenIntent only decides whether the notification is ongoing, which keeps the
        // user from swiping it away.
        builder.setOngoing(isFullScreenIntent)

        builder.setColor(context.resources.getColor(R.color.design_default_color_primary, null))
        builder.clearPeople()

        return builder
    }

    fun showNotification(notification: Notification) {
        val notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        notificationManager.notify(incomingCallNotificationId, notification)
    }
}
