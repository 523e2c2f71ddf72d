/*
 * Builds the display state for a remote file cell in the widget, which may also be marked
 * outgoing. createViewModel reads the optional transmission state to decide whether a progress bar
 * and a download prompt show. It formats the size either as a total or as transferred over total,
 * then adds the name, time and local path to a MessageRemoteFileViewModel. getKey rebuilds that
 * model and joins its hash with the message id.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.adapters

import android.content.Context
import android.view.View

import androidx.core.content.ContextCompat

import java.util.Date

import trident.com.dialoga.apps.trident.R
import trident.com.dialoga.apps.trident.external.widget.WidgetChatMessageFile
import trident.com.dialoga.apps.trident.infrastructure.data.contentResolver.FileSizeTranslator
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.DateToStringFormatter
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.cellcontrollers.MessageRemoteFileViewModel
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.fileresolver.ProgressStatus
import trident.com.dialoga.apps.trident.ui.main.messaging.filetransmission.domain.entities.FileTransmissionState

class WidgetRemoteFileCellControllerAdapter(
    private val context: Context,
    private val model: WidgetChatMessageFile,
    private val df: DateToStringFormatter,
    private val transmissionState: FileTransmissionState?,
    private val outgoing: Boolean,
) {
    fun getKey(): String {
        return "${createViewModel().hashCode()}${model.messageId}"
    }

    fun createViewModel(): MessageRemoteFileViewModel {
        val streamTimestampText = df.formatDate(Date(model.tms))
        val downloadStatusTextColor = ContextCompat.getColor(context, R.color.videoCellBadgeText)
        val text = model.name ?: ""

        // A download counts as running only for progress 1 to 99, while an upload at any progress
        // counts.
        val uploadOrDownloadInProgress = if (
            ((transmissionState?.progress ?: 0) in 1..99 && transmissionState?.state == ProgressStatus.DOWNLOADING) ||
            (transmissionState?.state == ProgressStatus.UPLOADING)
        ) View.VISIBLE else View.GONE

        val progress = transmissionState?.progress ?: 0

        // The download prompt shows only when outgoing is false and the transfer has not started,
        // meaning its state is PENDING or there is no state at all.
        val downloadStatusMsgVisibility = if (
            !outgoing && (transmissionState?.state == ProgressStatus.PENDING || transmissionState == null)
        ) View.VISIBLE else View.GONE

        // While a transfer runs, shows "transferred / total", otherwise only the total size
        val downloadStatusMsg = when{
            // Uploads and downloads share the same progress text. Any other state, including a
            // null one, shows only the total size.
            transmissionState?.state == ProgressStatus.DOWNLOADING ||
                    transmissionState?.state == ProgressStatus.UPLOADING ->{
                // For 2000 bytes at progress 25 this gives 500, shown as 500 of 2000.
                val downloaded = model.size * progress / 100
                "%s / %s".format(
                    FileSizeTranslator.formatSize(downloaded),
                    FileSizeTranslator.formatSize(model.size)
                )
            }
            else -> FileSizeTranslator.formatSize(model.size)
        }

        // An absent local path becomes an empty string.
        val filePath2 = model.localPath ?: ""

        // Arguments are positional, so their order must match the MessageRemoteFileViewModel
        // constructor. Both visibilities are handed over as Booleans.
        return MessageRemoteFileViewModel(
            streamTimestampText,
            downloadStatusTextColor,
            true,
            text,
            uploadOrDownloadInProgress == View.VISIBLE,
            progress,
            downloadStatusMsgVisibility == View.VISIBLE,
            outgoing,
            downloadStatusMsg,
            model.size,
            "",
            false,
            filePath2,
            null
        )
    }
}
