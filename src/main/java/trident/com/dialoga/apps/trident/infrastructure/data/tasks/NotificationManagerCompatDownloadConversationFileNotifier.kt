package trident.com.dialoga.apps.trident.infrastructure.data.tasks

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import trident.com.dialoga.apps.trident.R
import trident.com.dialoga.apps.trident.ui.common.popups.uploadFile.DownloadConversationFileCompletion
import trident.com.dialoga.apps.trident.ui.common.popups.uploadFile.DownloadConversationFileNotifier
import trident.com.dialoga.apps.trident.ui.common.popups.uploadFile.DownloadConversationFileProgress
import trident.com.dialoga.apps.trident.ui.common.popups.uploadFile.DownloadConversationFileStart

/**
 * All downloads share one lazily built builder. Any text or flag not set again in a callback keeps
 * the value from the previous post, even one made for another notificationId.
 */
class NotificationManagerCompatDownloadConversationFileNotifier(private val context: Context, private val notificationManager: NotificationManagerCompat) : DownloadConversationFileNotifier {

    @SuppressLint("MissingPermission")
    override fun onCompletion(completion: DownloadConversationFileCompletion) {
        // This sets no title, so the title from the last start or progress post stays.
        builder.k(String.format(context.getString(R.string.download_finished), completion.fileName))
        builder.y(0, 0)
        builder.v(false)
        notificationManager.d(completion.notificationId, builder.b())
    }

    @SuppressLint("MissingPermission")
    override fun onProgress(progress: DownloadConversationFileProgress) {
        builder.l(String.format(progressFmt, progress.fileName))
        // The "%%" produces a literal percent sign, so progress 42 shows as "42%".
        builder.k(String.format("%d%%", progress.progress))
        builder.v(true)
        builder.y(100, progress.progress)
        notificationManager.d(progress.notificationId, builder.b())
    }

    @SuppressLint("MissingPermission")
    override fun onStart(start: DownloadConversationFileStart) {
        builder.l(String.format(context.getString(R.string.downloading_fmt), start.fileName))
        builder.k(context.getString(R.string.download_started))
        builder.v(true)
        notificationManager.d(start.notificationId, builder.b())
    }

    private val builder: NotificationCompat.Builder by lazy {
        // On Android 8 and later, a notification appears only if a channel with this id already
        // exists.
        NotificationCompat.Builder(context, "TRIDENT_CHANNEL_MESSAGES_02").apply {
            A(R.drawable.midori_notification)
            E()
            w()
            x(Color.WHITE)
            y(100, 0)
        }
    }

    /**
     * This is the same format onStart uses. It is read once and reused for every progress update.
     */
    private val progressFmt: String by lazy { context.getString(R.string.downloading_fmt) }
}
