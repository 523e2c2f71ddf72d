package trident.com.dialoga.apps.trident.infrastructure.data.tasks

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import trident.com.dialoga.apps.trident.R
import trident.com.dialoga.apps.trident.ui.common.popups.uploadFile.UploadConversationFileCompletion
import trident.com.dialoga.apps.trident.ui.common.popups.uploadFile.UploadConversationFileNotifier
import trident.com.dialoga.apps.trident.ui.common.popups.uploadFile.UploadConversationFileProgress
import trident.com.dialoga.apps.trident.ui.common.popups.uploadFile.UploadConversationFileStart

/**
 * One shared builder serves every upload, so values set for one notificationId carry over to the
 * next post unless they are set again.
 */
class NotificationManagerCompatUploadConversationFileNotifier(private val context: Context, private val notificationManager: NotificationManagerCompat) : UploadConversationFileNotifier {

    @SuppressLint("MissingPermission")
    override fun onProgress(progress: UploadConversationFileProgress) {
        // The format takes two arguments, destination first and file second, matching onStart.
        builder.l(String.format(progressFmt, progress.destinyName, progress.fileName))
        builder.k(String.format("%d%%", progress.progress))
        builder.v(true)
        builder.y(100, progress.progress)
        notificationManager.d(progress.notificationId, builder.b())
    }

    @SuppressLint("MissingPermission")
    override fun onCompleted(completion: UploadConversationFileCompletion) {
        // Completion leaves the title as it was and changes only the text and the flags below.
        builder.k(String.format(context.getString(R.string.upload_finished), completion.fileName))
        builder.y(0, 0)
        builder.v(false)
        notificationManager.d(completion.notificationId,  builder.b())
    }

    @SuppressLint("MissingPermission")
    override fun onCancelled(completion: UploadConversationFileCompletion) {
        // Cancellation uses the same completion type and the same notificationId as a finished
        // upload, so it replaces that notification.
        builder.k(String.format(context.getString(R.string.upload_cancelled), completion.fileName))
        builder.y(0, 0)
        builder.v(false)
        notificationManager.d(completion.notificationId, builder.b())
    }

    @SuppressLint("MissingPermission")
    override fun onStart(start: UploadConversationFileStart) {
        builder.l(String.format(context.getString(R.string.uploading_fmt), start.destinyName, start.fileName))
        builder.k(context.getString(R.string.upload_started))
        builder.v(true)
        notificationManager.d(start.notificationId, builder.b())
    }

    private val builder: NotificationCompat.Builder by lazy {
        NotificationCompat.Builder(context, "TRIDENT_CHANNEL_MESSAGES_02").apply {
            A(R.drawable.ic_message)
            E()
            w()
            x(Color.WHITE)
            y(100, 0)
        }
    }

    /**
     * Shared with onStart, and read once on first use.
     */
    private val progressFmt: String by lazy { context.getString(R.string.uploading_fmt) }
}
