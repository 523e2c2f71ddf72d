package trident.com.dialoga.apps.trident.messi

import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory

import androidx.core.app.NotificationCompat

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

import trident.com.dialoga.apps.trident.R
import trident.com.dialoga.apps.trident.ui.callHolder.video.data.local.intentService.VideoNotificationActionService
import trident.com.dialoga.apps.trident.ui.callHolder.video.view.incoming.IncomingScreenSharingVideoActivity
import trident.com.dialoga.apps.trident.ui.callHolder.video.view.ongoing.ScreenShareVideoConferenceActivity
import trident.com.dialoga.apps.trident.ui.callHolder.video.view.ongoing.VideoConferenceActivity

/**
 * Builds and posts every call and screen-sharing notification. All posts go through
 * showNotification with one fixed id, so each one replaces the notification before it.
 */
class VideoCallNotificationFactory
@Inject constructor(
    @ApplicationContext private val appContext: Context
) {
    // A single builder is reused for every notification, so actions are cleared before new ones are added.
    private val notificationBuilder = NotificationCompat.Builder(
        appContext,
        "TRIDENT_INCOMING_CALL_CHANNEL_02"
    )

    // Decodes a new Bitmap from the resource on every call; nothing is cached.
    private fun loadLargeIcon(context: Context): Bitmap {
        return BitmapFactory.decodeResource(context.resources, R.drawable.ic_notification)
    }

    // Returns the shared builder without posting it. The caller must build it and pass the result
    // to showNotification. Any later call on this factory changes the same builder.
    fun buildIncomingCallNotification(
        displayName: String,
        contentText: String,
        ongoing: Boolean,
        addAnswer: Boolean
    ): NotificationCompat.Builder {
        notificationBuilder.apply {
            setSmallIcon(R.drawable.ic_messi_v)
            setLargeIcon(loadLargeIcon(appContext))
            // CLEAR_TOP with SINGLE_TOP reuses an existing VideoConferenceActivity, which then
            // gets onNewIntent, instead of stacking a second instance.
            val intent = Intent(appContext, VideoConferenceActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            // FLAG_IMMUTABLE is mandatory for apps targeting Android 12 and later. Request code
            // 2972 is also used by the other methods; those intents stay distinct because they
            // name different activities.
            val pending = PendingIntent.getActivity(
                appContext,
                2972,
                intent,
                PendingIntent.FLAG_IMMUTABLE
            )
            setContentIntent(pending)
            setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
            setChannelId("TRIDENT_INCOMING_CALL_CHANNEL_02")
            // Priority only takes effect before Android 8; from then on the channel's importance
            // decides.
            priority = NotificationCompat.PRIORITY_HIGH
            setAutoCancel(false)
            setCategory(NotificationCompat.CATEGORY_CALL)
            // Clearing first keeps actions from an earlier notification on the shared builder off
            // this one.
            clearActions()
            // Accept is added before Decline, so it shows first; without addAnswer only Decline is
            // offered.
            if (addAnswer) {
                val answerIntent = Intent(appContext, VideoNotificationActionService::class.java)
                    .setAction("accept")
                // Every service PendingIntent here uses request code 0. They stay separate only
                // because their intent actions differ; two buttons with the same action string
                // would share one PendingIntent.
                val pendingAnswer = PendingIntent.getService(
                    appContext,
                    0,
                    answerIntent,
                    PendingIntent.FLAG_IMMUTABLE
                )
                addAction(
                    NotificationCompat.Action(
                        R.drawable.ic_call_24dp,
                        appContext.getString(R.string.action_accept),
                        pendingAnswer
                    )
                )
            }
            val declineIntent = Intent(appContext, VideoNotificationActionService::class.java)
                .setAction("decline")
            val pendingDecline = PendingIntent.getService(
                appContext,
                0,
                declineIntent,
                PendingIntent.FLAG_IMMUTABLE
            )
            addAction(
                NotificationCompat.Action(
                    R.drawable.ic_decline_24dp,
                    appContext.getString(R.string.action_decline),
                    pendingDecline
                )
            )
            // The title holds contentText and the body line holds displayName.
            setContentTitle(contentText)
            setContentText(displayName)
            // When ongoing is true, an elapsed-time counter replaces the timestamp.
            setUsesChronometer(ongoing)
            color = appContext.resources.getColor(R.color.command_bar_gray, null)
            setColorized(true)
        }
        return notificationBuilder
    }

    // With the fixed id 1234326, posting again updates the existing notification rather than
    // adding another.
    fun showNotification(notification: Notification) {
        (appContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
            .notify(
                1234326,
                notification
            )
    }

    fun showScreenSharingRequest(
        title: String,
        text: String
    ) {
        notificationBuilder.apply {
            setSmallIcon(R.drawable.ic_messi_v)
            setLargeIcon(loadLargeIcon(appContext))
            val intent = Intent(appContext, IncomingScreenSharingVideoActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            val pending = PendingIntent.getActivity(
                appContext,
                2972,
                intent,
                PendingIntent.FLAG_IMMUTABLE
            )
            setContentIntent(pending)
            // This intent matches the content intent in every field Intent.filterEquals compares,
            // and it has the same request code. Both therefore resolve to one PendingIntent.
            val fullScreenIntent = Intent(appContext, IncomingScreenSharingVideoActivity::class.java)
            fullScreenIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            val fullScreenPendingIntent = PendingIntent.getActivity(
                appContext,
                2972,
                fullScreenIntent,
                PendingIntent.FLAG_IMMUTABLE
            )
            setFullScreenIntent(fullScreenPendingIntent, true)
            setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
            // The channel must already be registered on Android 8 and later, or the notification
            // is not shown.
            setChannelId("INCOMING_SCREEN_SHARING_REQUESTS_CHANNEL")
            priority = NotificationCompat.PRIORITY_MAX
            setAutoCancel(false)
            setCategory(NotificationCompat.CATEGORY_CALL)
            clearActions()

            val declineIntent = Intent(appContext, VideoNotificationActionService::class.java)
                .setAction("decline_screen_sharing")

            val pendingDecline = PendingIntent.getService(
                appContext,
                0,
                declineIntent,
                PendingIntent.FLAG_IMMUTABLE
            )
            // Decline is added before Accept here, the reverse of the incoming-call order.
            addAction(
                NotificationCompat.Action(
                    R.drawable.ic_decline_24dp,
                    appContext.getString(R.string.action_decline),
                    pendingDecline
                )
            )

            val answerIntent = Intent(appContext, VideoNotificationActionService::class.java)
                .setAction("accept_screen_sharing")
            val pendingAnswer = PendingIntent.getService(
                appContext,
                0,
                answerIntent,
                PendingIntent.FLAG_IMMUTABLE
            )
            addAction(
                NotificationCompat.Action(
                    R.drawable.ic_call_24dp,
                    appContext.getString(R.string.action_accept),
                    pendingAnswer
                )
            )

            setContentTitle(title)
            setContentText(text)
            color = appContext.resources.getColor(R.color.command_bar_gray, null)
            setColorized(true)
            val notification = build()
            showNotification(notification)
        }
    }

    fun showScreenSharingNotification(
        contentText: String
    ) {
        notificationBuilder.apply {
            setSmallIcon(R.drawable.ic_messi_v)
            setLargeIcon(loadLargeIcon(appContext))
            val intent = Intent(appContext, ScreenShareVideoConferenceActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            val pending = PendingIntent.getActivity(
                appContext,
                2972,
                intent,
                PendingIntent.FLAG_IMMUTABLE
            )
            setContentIntent(pending)
            setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
            setChannelId("SCREEN_SHARING_CHANNEL")
            priority = NotificationCompat.PRIORITY_HIGH
            setAutoCancel(false)
            setCategory(NotificationCompat.CATEGORY_CALL)
            clearActions()
            setContentTitle(contentText)
            // An empty body replaces any text a previous notification left on the shared builder.
            setContentText("")
            setUsesChronometer(true)
            color = appContext.resources.getColor(R.color.command_bar_gray, null)
            setColorized(true)
            val notification = build()
            showNotification(notification)
        }
    }

    // The only action sends stop_screen_share to VideoNotificationActionService.
    fun showScreenShareStopNotification(
        title: String
    ) {
        notificationBuilder.apply {
            setSmallIcon(R.drawable.ic_baseline_screen_share_24)
            setLargeIcon(loadLargeIcon(appContext))
            setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
            setChannelId("SCREEN_SHARING_CHANNEL")
            priority = NotificationCompat.PRIORITY_HIGH
            setAutoCancel(false)
            setCategory(NotificationCompat.CATEGORY_CALL)
            clearActions()

            val stopScreenShareIntent = Intent(appContext, VideoNotificationActionService::class.java)
                .setAction("stop_screen_share")
            val pendingStopScreenShare = PendingIntent.getService(
                appContext,
                0,
                stopScreenShareIntent,
                PendingIntent.FLAG_IMMUTABLE
            )
            addAction(
                NotificationCompat.Action(
                    R.drawable.ic_stop_screen_share_24dp,
                    appContext.getString(R.string.stop_screen_sharing),
                    pendingStopScreenShare
                )
            )

            setContentTitle(title)
            setContentText("")
            setUsesChronometer(true)
            color = appContext.resources.getColor(R.color.command_bar_gray, null)
            setColorized(true)
            val notification = build()
            showNotification(notification)
        }
    }
}
