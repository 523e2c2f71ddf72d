/*
 * Turns one local video message into a MessageLocalVideoFileViewModel for its chat cell.
 * getViewModel reads the message as an ImMessageFile and combines it with the status icon assets,
 * the date formatter, the progress task and the active flag. getForwardedText adds a suspending
 * contact lookup to that build. getHash builds a fresh view model on each call, so both methods
 * read progress and status as they stand at that moment.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.adapters

import android.content.Context
import android.view.View
import androidx.core.content.ContextCompat
import trident.com.dialoga.apps.trident.R
import trident.com.dialoga.apps.trident.infrastructure.data.contentResolver.IMContactListDataSource
import trident.com.dialoga.apps.trident.infrastructure.data.contentResolver.MessageStatusIconAssets
import trident.com.dialoga.apps.trident.pojos.ImMessage
import trident.com.dialoga.apps.trident.pojos.ImMessageFile
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.DateToStringFormatter
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.cellcontrollers.MessageLocalVideoFileViewModel
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.fileresolver.ProgressTask

/**
 * isIncoming only decides clearBackground, which is true for outgoing messages. isActive only
 * picks the save icon over the download icon.
 */
class MessageLocalVideoFileCellControllerAdapter(
    private val messageModel: ImMessage,
    private val df: DateToStringFormatter,
    private val isIncoming: Boolean,
    private val messageStatusIconAssets: MessageStatusIconAssets,
    private val context: Context,
    private val progressTask: ProgressTask,
    private val isActive: Boolean,
    private val imContactListDataSource: IMContactListDataSource
) {

    private fun getMessageFile(): ImMessageFile {
        // Unchecked cast: messageModel must be an ImMessageFile, or getViewModel and getHash throw
        // ClassCastException.
        return messageModel as ImMessageFile
    }

    /**
     * Null when there is no userForwarding. An unknown contact still gets the forwarded label, just with
     * an empty name.
     */
    private suspend fun getForwardedText(): String? {
        // The contact lookup suspends. For example, a label of "Forwarded" and a contact named
        // "Team" give "Forwarded: Team".
        return getMessageFile().userForwarding?.let { payload ->
            val contactName = imContactListDataSource.findContact(payload)?.name ?: ""
            "${context.getString(R.string.forwarded)}: $contactName"
        }
    }
    /**
     * The key is messageId followed directly by the view model's hashCode, so id "m1" and hashCode
     * 42 give "m142". The key changes whenever that hashCode does, and each call repeats the
     * contact lookup.
     */
    suspend fun getHash() = messageModel.messageId.let { messageId -> "$messageId${getViewModel().hashCode()}" }
    /**
     * The status is hidden only when the sender is exactly "remote". An empty cachePath becomes a
     * null thumbnailKey, and a null originalText becomes "".
     */
    suspend fun getViewModel() = MessageLocalVideoFileViewModel(
        statusVisibility = if (getMessageFile().sender == "remote") View.GONE else View.VISIBLE,
        statusResourceId = messageStatusIconAssets.getStatusBadge(messageModel.status),
        statusColor = ContextCompat.getColor(context, messageStatusIconAssets.getStatusIcon(messageModel.status)),
        dateText = df.formatDate(messageModel.date),
        backgroundColor = ContextCompat.getColor(context, R.color.Alizarin),
        clearBackground = !isIncoming,
        fileKey = getMessageFile().fileKey,
        thumbnailKey = getMessageFile().cachePath?.takeIf { it.isNotEmpty() },
        progress = progressTask.progress,
        isProgressVisible = progressTask.isInProgress,
        downloadButtonImage = if (isActive) R.drawable.ic_save_giphy_24 else R.drawable.ic_download_giphy_24,
        text = getMessageFile().originalText ?: "",
        forwardedText = getForwardedText()
    )

}
