/*
 * Turns download lifecycle events into one progress notification on channel
 * "TRIDENT_CHANNEL_MESSAGES_02". A single lazily built NotificationCompat.Builder is shared by all
 * three callbacks and changed in place, so a setting made by one event stays on the notifications
 * posted by later ones. Each callback rebuilds the notification and posts it under the event's
 * notificationId, replacing the one already shown with that id. Events are expected in the order
 * onStart, any number of onProgress, then onCompletion, which removes the bar and lets the user
 * dismiss the notification.
 */
package trident.com.dialoga.apps.trident.infrastructure.data.tasks

import android.annotation.SuppressLint
import android.content.Context
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import trident.com.dialoga.apps.trident.R
import trident.com.dialoga.apps.trident.ui.common.popups.uploadFile.DownloadConversationFileCompletion
import trident.com.dialoga.apps.trident.ui.common.popups.uploadFile.DownloadConversationFileNotifier
import trident.com.dialoga.apps.trident.ui.common.popups.uploadFile.DownloadConversationFileProgress
import trident.com.dialoga.apps.trident.ui.common.popups.uploadFile.DownloadConversationFileStart

class NotificationManagerCompatDownloadConversationFileNotifier(private val context: Context, private val notificationManager: NotificationManagerCompat) : DownloadConversationFileNotifier {

    @SuppressLint("MissingPermission")
    override fun onCompletion(completion: DownloadConversationFileCompletion) {
        // Only the text changes here, so the title set by onStart or onProgress stays; the format
        // takes the file name as its one argument.
        builder.setContentText(String.format(context.getString(R.string.download_finished), completion.fileName))
        // A max of 0 removes the progress bar from the notification.
        builder.setProgress(0, 0, false)
        builder.setOngoing(false)
        notificationManager.notify(completion.notificationId, builder.build())
    }

    @SuppressLint("MissingPermission")
    override fun onProgress(progress: DownloadConversationFileProgress) {
        // Uses the cached format, the same resource onStart reads, so the title stays stable while
        // the text shows the percentage.
        builder.setContentTitle(String.format(progressFmt, progress.fileName))
        // A progress of 42 gives the text "42%", since %% prints a literal percent sign.
        builder.setContentText(String.format("%d%%", progress.progress))
        builder.setOngoing(true)
        // The max is 100, so progress is read as a percentage; 42 fills 42 of 100.
        builder.setProgress(100, progress.progress, false)
        notificationManager.notify(progress.notificationId, builder.build())
    }

    @SuppressLint("MissingPermission")
    override fun onStart(start: DownloadConversationFileStart) {
        builder.setContentTitle(String.format(context.getString(R.string.downloading_fmt), start.fileName))
        builder.setContentText(context.getString(R.string.download_started))
        builder.setOngoing(true)
        notificationManager.notify(start.notificationId, builder.build())
    }

    /**
     * Built on first use and kept for the life of this notifier; setOnlyAlertOnce stops each
     * repost from alerting again.
     */
    private val builder: NotificationCompat.Builder by lazy {
        NotificationCompat.Builder(context, "TRIDENT_CHANNEL_MESSAGES_02").apply {
            setSmallIcon(R.drawable.midori_notification)
            setSound(null)
            setOnlyAlertOnce(true)
            setPriority(NotificationCompat.PRIORITY_LOW)
            setProgress(100, 0, false)
        }
    }

    private val progressFmt: String by lazy { context.getString(R.string.downloading_fmt) }
}
