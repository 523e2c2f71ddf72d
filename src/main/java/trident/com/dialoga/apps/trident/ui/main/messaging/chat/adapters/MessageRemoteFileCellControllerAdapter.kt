package trident.com.dialoga.apps.trident.ui.main.messaging.chat.adapters

import android.content.Context

import androidx.core.content.ContextCompat

import trident.com.dialoga.apps.trident.R
import trident.com.dialoga.apps.trident.infrastructure.data.contentResolver.FileSizeTranslator
import trident.com.dialoga.apps.trident.infrastructure.data.contentResolver.IMContactListDataSource
import trident.com.dialoga.apps.trident.pojos.ImMessageFile
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.DateToStringFormatter
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.cellcontrollers.MessageRemoteFileViewModel
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.fileresolver.ProgressStatus
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.fileresolver.ProgressTask

class MessageRemoteFileCellControllerAdapter(
    private val model: ImMessageFile,
    private val df: DateToStringFormatter,
    private val isOutgoing: Boolean,
    private val context: Context,
    private val progressTask: ProgressTask,
    private val isForwarded: Boolean,
    private val imContactListDataSource: IMContactListDataSource
) {
    /**
     * Builds the whole view model on every call, including a contact lookup.
     */
    suspend fun getHash(): String {
        return model.messageId + getViewModel().hashCode()
    }

    /**
     * userForwarding holds the owner id of the forwarded message. Without userForwarding there is no
     * forwarded label, and an unknown contact still yields the prefix with an empty name.
     */
    private suspend fun getForwardedText(): String? {
        val ownerId = model.userForwarding ?: return null
        return "${context.getString(R.string.tools_forward)}: ${imContactListDataSource.findContact(ownerId)?.name ?: ""}"
    }

    suspend fun getViewModel(): MessageRemoteFileViewModel {
        // The open control shows only while a non-forwarded file is pending, and forwarded files
        // show a download button instead. model.progress is used as the file's
        // total size.
        return MessageRemoteFileViewModel(
            dateText = df.formatDate(model.date),
            backgroundColor = ContextCompat.getColor(context, R.color.cell_background),
            clearBackground = !isOutgoing,
            filename = model.filename,
            isProgressVisible = progressTask.isInProgress,
            progress = progressTask.progress,
            isOpenVisible = !isForwarded && progressTask.status == ProgressStatus.PENDING,
            isDownloadVisible = isForwarded,
            // While transferring, show the transferred amount (percentage of the total) next to the total size
            fileSizeDescription = if (progressTask.status == ProgressStatus.DOWNLOADING || progressTask.status == ProgressStatus.UPLOADING) {
                "%s / %s".format(
                    FileSizeTranslator.formatSize(model.progress.toLong() * progressTask.progress / 100L),
                    FileSizeTranslator.formatSize(model.progress.toLong())
                )
            } else {
                // Outside downloading and uploading, only the total size is shown.
                FileSizeTranslator.formatSize(model.progress.toLong())
            },
            fileSize = model.progress.toLong(),
            origin = "",
            isOriginVisible = false,
            fileKey = model.fileKey,
            forwardedText = getForwardedText()
        )
    }
}
