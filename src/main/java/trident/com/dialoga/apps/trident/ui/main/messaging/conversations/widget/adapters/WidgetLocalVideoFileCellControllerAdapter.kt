/*
 * Builds the display state for one local video message in the widget. createViewModel combines the
 * read state from resolveStatus, the formatted time, the local file path and the progress of any
 * running transfer into a MessageLocalVideoFileViewModel. getKey rebuilds that model and joins its
 * hash with the message id. The transmission state may be null, in which case progress counts as
 * zero and no transfer is shown as running.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.adapters

import android.content.Context
import android.view.View

import androidx.core.content.ContextCompat

import java.util.Date

import trident.com.dialoga.apps.trident.R
import trident.com.dialoga.apps.trident.external.widget.WidgetChatMessageFile
import trident.com.dialoga.apps.trident.infrastructure.data.contentResolver.MessageStatusIconAssets
import trident.com.dialoga.apps.trident.pojos.MessageStatus
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.DateToStringFormatter
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.cellcontrollers.MessageLocalVideoFileViewModel
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.fileresolver.ProgressStatus
import trident.com.dialoga.apps.trident.ui.main.messaging.filetransmission.domain.entities.FileTransmissionState

class WidgetLocalVideoFileCellControllerAdapter(
    private val context: Context,
    private val readTimestamp: Long?,
    private val model: WidgetChatMessageFile,
    private val messageStatusIconAssets: MessageStatusIconAssets,
    private val df: DateToStringFormatter,
    private val transmissionState: FileTransmissionState?,
    private val highlighted: Boolean,
) {
    /**
     * A new view model is built on every call, so the key follows the current progress and
     * highlight as far as the model's hash covers them.
     */
    fun getKey(): String {
        return "${createViewModel().hashCode()}${model.messageId}"
    }

    fun createViewModel(): MessageLocalVideoFileViewModel {
        // The status views are hidden while the read state is unknown
        val read = if (resolveStatus() == MessageStatus.UNKNOWN) View.GONE else View.VISIBLE
        // getStatusIcon yields a colour resource id, which the next line resolves against the
        // context.
        val statusBadge = messageStatusIconAssets.getStatusBadge(resolveStatus())
        val streamStatusIcon = ContextCompat.getColor(context, messageStatusIconAssets.getStatusIcon(resolveStatus()))
        // The millisecond time is wrapped in a Date for formatDate.
        val streamTimestampText = df.formatDate(Date(model.tms))
        val downloadStatusTextColor = ContextCompat.getColor(context, R.color.videoCellBadgeText)
        // An absent local path becomes an empty string, not null.
        val filePath = model.localPath ?: ""
        val progress = transmissionState?.progress ?: 0
        val percentage = transmissionState?.progress ?: 0
        // For a download this is visible only while progress is from 1 to 99, so 50 shows it and 0
        // or 100 hides it. Any upload shows it whatever its progress.
        val uploadOrDownloadInProgress = if (
            (percentage in 1..99 && transmissionState?.state == ProgressStatus.DOWNLOADING) ||
            (transmissionState?.state == ProgressStatus.UPLOADING)
        ) View.VISIBLE else View.GONE
        // A highlighted cell swaps the badge background for the error attachment background.
        val downloadStatusIcon = if (highlighted) R.drawable.attachment_background_error else R.drawable.badge_video_cell_background
        val errorIcon = null
        val barFormat = ""
        val uploadOrDownloadInProgress2 = true
        val downloadStatusTextColor2 = downloadStatusTextColor
        // Arguments are positional, so their order must match the MessageLocalVideoFileViewModel
        // constructor. The transfer visibility is handed over as a Boolean.
        return MessageLocalVideoFileViewModel(
            read,
            statusBadge,
            streamStatusIcon,
            streamTimestampText,
            downloadStatusTextColor2,
            uploadOrDownloadInProgress2,
            filePath,
            errorIcon,
            progress,
            uploadOrDownloadInProgress == View.VISIBLE,
            downloadStatusIcon,
            barFormat,
            null,
        )
    }

    private fun resolveStatus(): MessageStatus {
        return when (readTimestamp) {
            null -> MessageStatus.UNKNOWN
            else ->
                if (model.tms <= readTimestamp) MessageStatus.READ
                else MessageStatus.REACHED_DESTINATION
        }
    }
}
