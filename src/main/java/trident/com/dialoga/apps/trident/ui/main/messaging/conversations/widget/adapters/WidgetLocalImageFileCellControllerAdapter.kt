/*
 * Builds the view model for a local image message cell. Status, badge and tint come from comparing
 * the message time with the optional timestamp, and the transmission state gives the progress and
 * its visibility. The preview image is looked up in the app cache directory by the message's local
 * path, which also serves as the file key. buildId hashes a freshly built view model and appends
 * the message id.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.adapters

import android.content.Context
import android.net.Uri
import android.view.View

import androidx.core.content.ContextCompat

import java.io.File
import java.util.Date

import trident.com.dialoga.apps.trident.R
import trident.com.dialoga.apps.trident.external.widget.WidgetChatMessageFile
import trident.com.dialoga.apps.trident.infrastructure.data.contentResolver.MessageStatusIconAssets
import trident.com.dialoga.apps.trident.pojos.MessageStatus
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.DateToStringFormatter
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.cellcontrollers.MessageLocalImageFileViewModel
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.fileresolver.ProgressStatus
import trident.com.dialoga.apps.trident.ui.main.messaging.filetransmission.domain.entities.FileTransmissionState

class WidgetLocalImageFileCellControllerAdapter(
    private val model: WidgetChatMessageFile,
    private val transmissionState: FileTransmissionState?,
    private val df: DateToStringFormatter,
    private val messageStatusIconAssets: MessageStatusIconAssets,
    private val context: Context,
    private val timestamp: Long?
) {
    // Read once the given timestamp has reached the message time
    private fun resolveStatus(): MessageStatus {
        // No timestamp gives UNKNOWN and hides the status; a message time at or before the
        // timestamp counts as READ.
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

    fun createViewModel(): MessageLocalImageFileViewModel {

        val statusVisibility = if (resolveStatus() == MessageStatus.UNKNOWN) {
            View.GONE
        } else {
            View.VISIBLE
        }

        val statusBadgeDrawable = messageStatusIconAssets.getStatusBadge(resolveStatus())

        val statusBadgeTint =
            ContextCompat.getColor(context, messageStatusIconAssets.getStatusIcon(resolveStatus()))

        val date = Date(model.tms)

        val timeText = df.formatDate(date)

        val infoHiddenIconTint =
            ContextCompat.getColor(context, R.color.colorAlarmText)

        val extraInfoVisibility = true

        // The local path doubles as the file key and as the cache file name below; when it is
        // missing, it becomes empty in both.
        val name = model.localPath ?: ""

        val progress = transmissionState?.progress ?: 0

        // The bar is visible for a download with progress 1 to 99 or for any upload; a null state
        // counts as progress 0 and hides it.
        val progressVisibility =
            (transmissionState?.progress ?: 0 in 1..99
                    && transmissionState?.state == ProgressStatus.DOWNLOADING) ||
                    (transmissionState?.state == ProgressStatus.UPLOADING)

        val text = ""


        // The image is expected in the cache directory under its local path
        val thumbnailFile =
            File(context.cacheDir, model.localPath ?: "").absoluteFile

        // With no local path the child name is empty, so the File resolves to the cache directory
        // itself and the Uri points there.
        val thumbnailFileUri = Uri.fromFile(thumbnailFile)

        // clearBackground is always true, text is always empty and forwardedText is always null
        // for this cell.
        return MessageLocalImageFileViewModel(
            statusVisibility = statusVisibility,
            statusResourceId = statusBadgeDrawable,
            statusColor = statusBadgeTint,
            dateText = timeText,
            backgroundColor = infoHiddenIconTint,
            clearBackground = extraInfoVisibility,
            fileKey = name,
            progress = progress,
            isProgressVisible = progressVisibility,
            text = text,
            localImageUri = thumbnailFileUri,
            forwardedText = null
        )
    }
}
