/*
 * Builds the display state of a channel file message cell from the message, its ProgressTask and
 * the lock flag: status badge and color, date, bubble colors, progress, size text and an optional
 * forwarded label. getViewModel reads these inputs again on every call and resolves the forwarding
 * contact through a suspend lookup, so it must run inside a coroutine. getHash builds a fresh view
 * model and appends its hashCode to the message id.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.channel.adapters

import android.content.Context
import android.view.View

import androidx.core.content.ContextCompat

import trident.com.dialoga.apps.trident.R
import trident.com.dialoga.apps.trident.infrastructure.data.contentResolver.FileSizeTranslator
import trident.com.dialoga.apps.trident.infrastructure.data.contentResolver.IMContactListDataSource
import trident.com.dialoga.apps.trident.infrastructure.data.contentResolver.MessageStatusIconAssets
import trident.com.dialoga.apps.trident.pojos.ChannelMessageFile
import trident.com.dialoga.apps.trident.pojos.MessageStatus
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.DateToStringFormatter
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.cellcontrollers.MessageLocalFileViewModel
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.fileresolver.ProgressStatus
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.fileresolver.ProgressTask

/**
 * isIncoming only decides clearBackground, which is true for outgoing messages. When the cell is
 * locked, the open control shows instead of the download control.
 */
class ChannelLocalFileCellControllerAdapter(private val model: ChannelMessageFile,
                                            private val df: DateToStringFormatter,
                                            private val isIncoming: Boolean,
                                            private val messageStatusIconAssets: MessageStatusIconAssets,
                                            private val context: Context,
                                            private val progressTask: ProgressTask,
                                            private val isLocked: Boolean,
                                            private val imContactListDataSource: IMContactListDataSource
)  {
    /**
     * Returns null when the message has no attachment. Otherwise it returns the forwarded label
     * followed by the name of the contact found for the attachment value.
     */
    private suspend fun getForwardedText() : String? {
        var forwarerName : String? = ""
        // The lambda ends in an assignment, so let yields Unit when attachment is set. It yields
        // null only when attachment is absent, and only that case triggers the early return.
        model.attachment?.let { ownerId ->
            forwarerName = imContactListDataSource.findContact(ownerId)?.name ?: ""
        }?:return null

        // A missing contact, or a contact with no name, leaves forwarerName empty, so the label
        // ends in ": ".
        return context.getString(R.string.forwarded) + ": " + forwarerName
    }
    /**
     * The status icon shows only for statuses ordered before SERVER_RECEIVED. The download control
     * stays hidden while the cell is locked.
     */
    suspend fun getViewModel(): MessageLocalFileViewModel {
        // While downloading or uploading, the size reads "done / total": a total of 1050 with
        // progress 40 gives 420.
        return MessageLocalFileViewModel(
            statusVisibility = if (model.status < MessageStatus.SERVER_RECEIVED) View.VISIBLE else View.GONE,
            statusResourceId = messageStatusIconAssets.getStatusBadge(model.status),
            statusColor = ContextCompat.getColor(context, messageStatusIconAssets.getStatusIcon(model.status)),
            dateText = df.formatDate(model.date),
            backgroundColor = ContextCompat.getColor(context, R.color.secondaryBubble),
            clearBackground = !isIncoming,
            isProgressVisible = progressTask.isInProgress,
            progress = progressTask.progress,
            isDownloadVisible = !isLocked && progressTask.status == ProgressStatus.PENDING,
            isOpenVisible = isLocked,
            filename = model.filename,
            fileSize = model.downloadProgress.toLong(),
            areUploadButtonsVisible = false,
            text = "",
            fileKey = model.key,
            fileSizeDescription = if (progressTask.status == ProgressStatus.DOWNLOADING
                || progressTask.status == ProgressStatus.UPLOADING)
                "%s / %s".format(
                    FileSizeTranslator.formatSize(model.downloadProgress.toLong() * progressTask.progress / 100L),
                    FileSizeTranslator.formatSize(model.downloadProgress.toLong()))
            else FileSizeTranslator.formatSize(model.downloadProgress.toLong()),
            forwardedText = getForwardedText()

        )
    }

    /**
     * Each call rebuilds the whole view model, so the contact lookup runs again every time.
     */
    suspend fun getHash() : String {
        return model.id + getViewModel().hashCode()
    }

}
