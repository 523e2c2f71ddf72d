/*
 * Builds the display model for a remote file cell in a channel conversation from a file message,
 * an optional parent message and a transfer task. getViewModel reads the task's status and
 * progress, formats the date and size, and looks up the sender and forwarding contacts through the
 * contact data source, which is why it and its helpers suspend. getHash rebuilds the whole model
 * on each call, so its value follows the current task state.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.channel.adapters

import android.content.Context
import androidx.core.content.ContextCompat
import trident.com.dialoga.apps.trident.R
import trident.com.dialoga.apps.trident.infrastructure.data.contentResolver.FileSizeTranslator
import trident.com.dialoga.apps.trident.infrastructure.data.contentResolver.IMContactListDataSource
import trident.com.dialoga.apps.trident.pojos.ChannelMessage
import trident.com.dialoga.apps.trident.pojos.ChannelMessageFile
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.DateToStringFormatter
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.cellcontrollers.MessageRemoteFileViewModel
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.fileresolver.ProgressStatus
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.fileresolver.ProgressTask

/**
 * parentMessage may be null, and autoStart decides whether the manual download control can appear.
 */
class ChannelRemoteFileCellControllerAdapter(private val model: ChannelMessageFile, private val df: DateToStringFormatter, private val outgoing: Boolean, private val context: Context, private val imContactListDataSource: IMContactListDataSource, private val parentMessage: ChannelMessage?, private val progressTask: ProgressTask, private val autoStart: Boolean) {

    /**
     * Joins the model's hashCode with the file id, so hash 123 and id "m1" give "123m1"; each call
     * repeats the contact lookups.
     */
    suspend fun getHash(): String {
        val messageId = model.id
        return "${getViewModel().hashCode()}$messageId"
    }

    suspend fun getViewModel(): MessageRemoteFileViewModel {
        val date = df.formatDate(model.date)
        val color = ContextCompat.getColor(context, R.color.colorPrimary)
        val shadow = !outgoing
        val name = model.filename
        val isProgressVisible = progressTask.isInProgress
        val progress = progressTask.progress
        // The control shows only for a pending task that will not start on its own.
        val isDownloadVisible = !autoStart && progressTask.status == ProgressStatus.PENDING
        val fileSize = model.downloadProgress.toLong()
        // While a transfer is running, show the transferred size out of the total size
        val progressText = if (progressTask.status != ProgressStatus.DOWNLOADING && progressTask.status != ProgressStatus.UPLOADING) {
            FileSizeTranslator.formatSize(fileSize)
        } else {
            // Multiplies before dividing, so sizes under 100 and remainders are not dropped.
            val calculatedDownloadSize = fileSize * progressTask.progress / 100L
            // With fileSize 2000 and progress 40, this formats 800 and 2000 into one "transferred
            // / total" string.
            String.format("%s / %s", FileSizeTranslator.formatSize(calculatedDownloadSize), FileSizeTranslator.formatSize(fileSize))
        }
        val origin = getOrigin()
        // Uses the same test as getOrigin, so a file from its parent's sender hides the sender
        // name, which is then also empty.
        val isOriginVisible = !(parentMessage != null && parentMessage.from == model.from)
        val fileKey = model.key
        val forwardedText = getForwardedText()
        return MessageRemoteFileViewModel(date, color, shadow, name, isProgressVisible, progress, isDownloadVisible, autoStart, progressText, fileSize, origin, isOriginVisible, fileKey, forwardedText)
    }

    private suspend fun getOrigin(): String {
        return if (parentMessage != null && parentMessage.from == model.from) ""
        else {
            val fromContact = imContactListDataSource.findContact(model.from)
            // An unknown sender yields an empty name rather than null.
            fromContact?.name ?: ""
        }
    }

    /**
     * Returns null without an attachment, so the view model gets no forwarded label; otherwise it
     * returns the localized label plus the contact's name, which is empty if no contact is found.
     */
    private suspend fun getForwardedText(): String? {
        val attachment = model.attachment
        return if (attachment == null) null
        else {
            val contact = imContactListDataSource.findContact(attachment)
            context.getString(R.string.forwarded) + ": " + (contact?.name ?: "")
        }
    }
}
