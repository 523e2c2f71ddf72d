/*
 * Turns one channel file message holding a local video, plus its transfer progress, into a
 * MessageLocalVideoFileViewModel for a chat cell. getViewModel reads the message status, date,
 * keys and local path, along with the progress task's current values, and adds a forwarded label.
 * getHash calls getViewModel each time, so each hash rebuilds the whole view model and repeats the
 * contact lookup. Both functions suspend only because that lookup does.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.channel.adapters

import android.content.Context
import android.view.View
import androidx.core.content.ContextCompat
import trident.com.dialoga.apps.trident.R
import trident.com.dialoga.apps.trident.infrastructure.data.contentResolver.IMContactListDataSource
import trident.com.dialoga.apps.trident.infrastructure.data.contentResolver.MessageStatusIconAssets
import trident.com.dialoga.apps.trident.pojos.ChannelMessageFile
import trident.com.dialoga.apps.trident.pojos.MessageStatus
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.DateToStringFormatter
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.cellcontrollers.MessageLocalVideoFileViewModel
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.fileresolver.ProgressTask

/**
 * The constructor values are held fixed, but progressTask's progress and isInProgress are read
 * again on every getViewModel call, so the result reflects whatever they hold at that moment.
 */
class ChannelLocalVideoFileCellControllerAdapter(
    private val model: ChannelMessageFile,
    private val df: DateToStringFormatter,
    private val isOutgoing: Boolean,
    private val messageStatusIconAssets: MessageStatusIconAssets,
    private val context: Context,
    private val progressTask: ProgressTask,
    private val imContactListDataSource: IMContactListDataSource
) {

    private suspend fun getForwardedText(): String? {
        // A null attachment means the message is not forwarded, and forwardedText in the view
        // model stays null.
        val forwarded = model.attachment ?: return null
        // The attachment value is the lookup key for the contact, and the lookup may find no one.
        val contact = imContactListDataSource.findContact(forwarded)
        // When no contact matches, the label is still shown: the forwarded string resource, a
        // colon and a space, with an empty name after it.
        return "${context.getString(R.string.forwarded)}: ${contact?.name ?: ""}"
    }

    /**
     * Message id followed by the hash of the current view model.
     */
    suspend fun getHash() = "${model.id}${getViewModel().hashCode()}"
    /**
     * The status badge is hidden once the status reaches SERVER_RECEIVED, which relies on the
     * ordering of MessageStatus. An empty local path becomes a null thumbnail key.
     */
    suspend fun getViewModel(): MessageLocalVideoFileViewModel = MessageLocalVideoFileViewModel(
            statusVisibility = if (model.status >= MessageStatus.SERVER_RECEIVED)
                View.GONE else View.VISIBLE,
            statusResourceId = messageStatusIconAssets.getStatusBadge(model.status),
            statusColor = ContextCompat.getColor(context, messageStatusIconAssets.getStatusIcon(model.status)),
            dateText = df.formatDate(model.date),
            backgroundColor = ContextCompat.getColor(context, R.color.FileMessageDate),
            clearBackground = !isOutgoing,
            fileKey = model.key,
            thumbnailKey = model.localPath?.takeIf { it.isNotEmpty() },
            progress = progressTask.progress,
            isProgressVisible = progressTask.isInProgress,
            downloadButtonImage = R.drawable.placeholder_file,
            text = "",
            forwardedText = getForwardedText()
        )


}
