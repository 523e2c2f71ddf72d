/*
 * Builds the display model for a remote image file message in a channel, combining the formatted
 * date, download progress, sender name and forwarding label into a
 * MessageRemoteImageFileViewModel. Sender and forwarding labels come from suspend contact lookups,
 * so getViewModel and getHash must run in a coroutine. getHash rebuilds the whole model on each
 * call.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.channel.adapters

import android.content.Context
import androidx.core.content.ContextCompat
import trident.com.dialoga.apps.trident.R
import trident.com.dialoga.apps.trident.infrastructure.data.contentResolver.IMContactListDataSource
import trident.com.dialoga.apps.trident.pojos.ChannelMessage
import trident.com.dialoga.apps.trident.pojos.ChannelMessageFile
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.DateToStringFormatter
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.cellcontrollers.MessageRemoteImageFileViewModel
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.fileresolver.ProgressTask

class ChannelRemoteImageFileCellControllerAdapter(
    private val model: ChannelMessageFile,
    private val df: DateToStringFormatter,
    private val isOutgoing: Boolean,
    private val context: Context,
    private val imContactListDataSource: IMContactListDataSource,
    private val parentMessage: ChannelMessage?,
    private val progressTask: ProgressTask
) {

    private suspend fun getOrigin(): String {

        // A null parentMessage compares null with model.from, so the name is looked up unless
        // model.from is also null; an unknown contact yields an empty name.
        val isDifferentFrom = parentMessage?.from != model.from

        return if(isDifferentFrom) {

            val fromIdentity = imContactListDataSource.findContact(
                model.from
            )

            fromIdentity?.name ?: ""

        } else ""
    }

    private suspend fun getForwardedText(): String? {

        // A non-null attachment marks the file as forwarded and is itself the contact looked up;
        // an unknown contact leaves nothing after the colon.
        val isForwarded = model.attachment != null

        return if(!isForwarded) {
            null
        } else {
            val fromIdentity = imContactListDataSource.findContact(
                model.attachment!!
            )

            "${context.getString(R.string.forwarded)}: ${fromIdentity?.name ?: ""}"
        }
    }

    // Combines the message id with the hash of the current view model
    suspend fun getHash(): Any {

        val messageId = model.id
        val viewModel = getViewModel()

        return "${viewModel.hashCode()}$messageId"
    }

    suspend fun getViewModel(): MessageRemoteImageFileViewModel {

        val dateText = df.formatDate(model.date)
        val backgroundColor = ContextCompat.getColor(context, R.color.white)
        // True only for incoming files.
        val clearBackground = !isOutgoing
        val fileKey = model.key
        val progress = progressTask.progress
        val hasProgress = progressTask.isInProgress
        val from = getOrigin()
        val text = ""
        // Same test as in getOrigin, so the header shows exactly when a sender name lookup ran.
        val showHeader = parentMessage?.from != model.from
        val attachmentText = getForwardedText()

        return MessageRemoteImageFileViewModel(
            dateText,
            backgroundColor,
            clearBackground,
            fileKey,
            progress,
            hasProgress,
            from,
            showHeader,
            text,
            attachmentText
        )
    }
}
