/*
 * Turns upload lifecycle events into one progress notification on channel
 * "TRIDENT_CHANNEL_MESSAGES_02", titled with both the destination name and the file name. One
 * lazily built NotificationCompat.Builder is shared by every callback and changed in place, so the
 * title set by onStart or onProgress carries over into the completed or cancelled notice. Each
 * callback rebuilds the notification and posts it under the event's notificationId, replacing what
 * is shown for that id. Expected order is onStart, then onProgress as often as needed, then either
 * onCompleted or onCancelled, both of which remove the bar and make the notification dismissible.
 */
package trident.com.dialoga.apps.trident.infrastructure.data.tasks

import android.annotation.SuppressLint
import android.content.Context
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import trident.com.dialoga.apps.trident.R
import trident.com.dialoga.apps.trident.ui.common.popups.uploadFile.UploadConversationFileCompletion
import trident.com.dialoga.apps.trident.ui.common.popups.uploadFile.UploadConversationFileNotifier
import trident.com.dialoga.apps.trident.ui.common.popups.uploadFile.UploadConversationFileProgress
import trident.com.dialoga.apps.trident.ui.common.popups.uploadFile.UploadConversationFileStart

class NotificationManagerCompatUploadConversationFileNotifier(private val context: Context, private val notificationManager: NotificationManagerCompat) : UploadConversationFileNotifier {

    @SuppressLint("MissingPermission")
    override fun onProgress(progress: UploadConversationFileProgress) {
        // The format takes two arguments in order, destination name first, then file name.
        builder.setContentTitle(String.format(progressFmt, progress.destinyName, progress.fileName))
        // A progress of 75 gives the text "75%".
        builder.setContentText(String.format("%d%%", progress.progress))
        builder.setOngoing(true)
        // The max is 100, so the event's progress is used directly as a percentage.
        builder.setProgress(100, progress.progress, false)
        notificationManager.notify(progress.notificationId, builder.build())
    }

    @SuppressLint("MissingPermission")
    override fun onCompleted(completion: UploadConversationFileCompletion) {
        // Only the text changes, so the title from the last start or progress event is kept.
        builder.setContentText(String.format(context.getString(R.string.upload_finished), completion.fileName))
        // Zero max and value remove the progress bar; onCancelled does the same with its own
        // message.
        builder.setProgress(0, 0, false)
        builder.setOngoing(false)
        notificationManager.notify(completion.notificationId, builder.build())
    }

    @SuppressLint("MissingPermission")
    override fun onCancelled(completion: UploadConversationFileCompletion) {
        builder.setContentText(String.format(context.getString(R.string.upload_cancelled), completion.fileName))
        builder.setProgress(0, 0, false)
        builder.setOngoing(false)
        notificationManager.notify(completion.notificationId, builder.build())
    }

    @SuppressLint("MissingPermission")
    override fun onStart(start: UploadConversationFileStart) {
        builder.setContentTitle(String.format(context.getString(R.string.uploading_fmt), start.destinyName, start.fileName))
        builder.setContentText(context.getString(R.string.upload_started))
        builder.setOngoing(true)
        notificationManager.notify(start.notificationId, builder.build())
    }

    /**
     * Built on first use and kept for the life of this notifier, with low priority, no sound, and
     * setOnlyAlertOnce so frequent progress reposts stay silent.
     */
    private val builder: NotificationCompat.Builder by lazy {
        NotificationCompat.Builder(context, "TRIDENT_CHANNEL_MESSAGES_02").apply {
            setSmallIcon(R.drawable.ic_message)
            setSound(null)
            setOnlyAlertOnce(true)
            setPriority(NotificationCompat.PRIORITY_LOW)
            setProgress(100, 0, false)
        }
    }

    private val progressFmt: String by lazy { context.getString(R.string.uploading_fmt) }
}
