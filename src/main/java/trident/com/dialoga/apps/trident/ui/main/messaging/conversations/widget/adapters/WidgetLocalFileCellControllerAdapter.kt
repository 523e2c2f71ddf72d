/*
 * Builds the view model for a local file message cell from a WidgetChatMessageFile and an optional
 * FileTransmissionState. Status, badge and tint come from comparing the message time with the
 * optional timestamp. The transmission state drives the progress bar, whether download is offered,
 * and whether the size text shows both transferred and total sizes. buildId hashes a freshly built
 * view model and appends the message id.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.adapters

import android.content.Context
import android.view.View

import androidx.core.content.ContextCompat

import java.util.Date

import trident.com.dialoga.apps.trident.R
import trident.com.dialoga.apps.trident.external.widget.WidgetChatMessageFile
import trident.com.dialoga.apps.trident.infrastructure.data.contentResolver.FileSizeTranslator
import trident.com.dialoga.apps.trident.infrastructure.data.contentResolver.MessageStatusIconAssets
import trident.com.dialoga.apps.trident.pojos.MessageStatus
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.DateToStringFormatter
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.cellcontrollers.MessageLocalFileViewModel
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.fileresolver.ProgressStatus
import trident.com.dialoga.apps.trident.ui.main.messaging.filetransmission.domain.entities.FileTransmissionState

class WidgetLocalFileCellControllerAdapter(
    private val context: Context,
    private val timestamp: Long?,
    private val model: WidgetChatMessageFile,
    private val messageStatusIconAssets: MessageStatusIconAssets,
    private val df: DateToStringFormatter,
    private val transmissionState: FileTransmissionState?,
    private val isOwn: Boolean
) {
    // Read once the given timestamp has reached the message time
    private fun resolveStatus(): MessageStatus {
        // A null timestamp means UNKNOWN and a hidden status view; otherwise a tms at or before
        // the timestamp is READ.
        if (timestamp == null) return MessageStatus.UNKNOWN
        val status = if (model.tms <= timestamp) {
            MessageStatus.READ
        } else {
            MessageStatus.REACHED_DESTINATION
        }
        return status
    }

    fun buildId(): String {
        return "${createViewModel().hashCode()}${model.messageId}"
    }

    fun createViewModel(): MessageLocalFileViewModel {

        val statusVisibility = if (resolveStatus() == MessageStatus.UNKNOWN) {
            View.GONE
        } else {
            View.VISIBLE
        }

        val statusBadgeDrawable = messageStatusIconAssets.getStatusBadge(resolveStatus())

        val statusTint =
            ContextCompat.getColor(context, messageStatusIconAssets.getStatusIcon(resolveStatus()))

        val date = Date(model.tms)
        val timeText = df.formatDate(date)

        val infoHiddenIconTint =
            ContextCompat.getColor(context, R.color.colorAlarmText)

        val name = model.name ?: ""

        // The elvis binds tighter than in, so the range test applies to the progress or 0, and &&
        // binds tighter than ||. A download at 50 shows the bar, while one at 0 or 100 does not.
        // An upload shows it at any progress, and a null state hides it.
        val progressVisibility =
            (transmissionState?.progress ?: 0 in 1..99
                    && transmissionState?.state == ProgressStatus.DOWNLOADING) ||
                    (transmissionState?.state == ProgressStatus.UPLOADING)

        val progress = transmissionState?.progress ?: 0

        // Download is offered only for messages that are not own, and only when the state is
        // PENDING or there is no state at all.
        val canDownload =
            !isOwn &&
                    (transmissionState?.state == ProgressStatus.PENDING ||
                            transmissionState == null)

        val size = model.size
        // While transferring, show the transferred part next to the total size
        val sizeText = if (transmissionState?.state != ProgressStatus.DOWNLOADING
            && transmissionState?.state != ProgressStatus.UPLOADING
        ) {
            FileSizeTranslator.formatSize(size)
        } else {
            // The !! holds because this branch needs DOWNLOADING or UPLOADING, which a null state
            // cannot match. A size of 1050 at 50% gives 525.
            val downloaded = size * transmissionState!!.progress / 100
            // Both parts go through the same size translator, giving transferred and total sizes
            // separated by a slash.
            String.format(
                "%s / %s",
                FileSizeTranslator.formatSize(downloaded),
                FileSizeTranslator.formatSize(size)
            )
        }

        // The local path, or an empty string, is what the view model receives as its text.
        val text = model.localPath ?: ""

        // The arguments are positional, so their order must match the MessageLocalFileViewModel
        // constructor; the literal true, false, empty string and null are the same for every
        // message.
        return MessageLocalFileViewModel(
            statusVisibility,
            statusBadgeDrawable,
            statusTint,
            timeText,
            infoHiddenIconTint,
            true,
            name,
            progressVisibility,
            progress,
            canDownload,
            isOwn,
            sizeText,
            size,
            false,
            "",
            text,
            null
        )
    }
}
