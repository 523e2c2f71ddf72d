/*
 * Builds the display state for a remote image in the widget: the formatted time, the local path,
 * the transfer progress and whether a transfer is running. These are returned as a
 * MessageRemoteImageFileViewModel, and getKey rebuilds that model and joins its hash with the
 * message id.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.adapters

import android.content.Context
import android.view.View

import androidx.core.content.ContextCompat

import java.util.Date

import trident.com.dialoga.apps.trident.R
import trident.com.dialoga.apps.trident.external.widget.WidgetChatMessageFile
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.DateToStringFormatter
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.cellcontrollers.MessageRemoteImageFileViewModel
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.fileresolver.ProgressStatus
import trident.com.dialoga.apps.trident.ui.main.messaging.filetransmission.domain.entities.FileTransmissionState

class WidgetRemoteImageFileCellControllerAdapter(
    private val model: WidgetChatMessageFile,
    private val df: DateToStringFormatter,
    private val context: Context,
    private val transmissionState: FileTransmissionState?,
) {
    fun getKey(): String =
        "${createViewModel().hashCode()}${model.messageId}"

    fun createViewModel(): MessageRemoteImageFileViewModel {
        val streamTimestampText = df.formatDate(Date(model.tms))
        val downloadStatusTextColor  = ContextCompat.getColor(context, R.color.videoCellBadgeText)
        // The path is an empty string while the image has no local path.
        val filePath = model.localPath ?: ""
        // A missing transmission state counts as zero progress.
        val transmissionProgress = transmissionState?.progress ?: 0
        // Shown for downloads at 1 to 99 percent and for any upload. A download at 0 or 100
        // percent hides it.
        val uploadOrDownloadInProgress = if (
            (transmissionProgress in 1..99 &&
                    transmissionState?.state == ProgressStatus.DOWNLOADING) ||
            (transmissionState?.state == ProgressStatus.UPLOADING)
        ) View.VISIBLE
        else View.GONE
        // Arguments are positional, so their order must match the constructor. A missing file name
        // becomes an empty string.
        return MessageRemoteImageFileViewModel(
            streamTimestampText,
            downloadStatusTextColor,
            true,
            filePath,
            transmissionProgress,
            uploadOrDownloadInProgress == View.VISIBLE,
            "",
            false,
            model.name ?: "",
            null
        )
    }
}
