/*
 * Builds the display model for a remote image-file message cell from the message, a date
 * formatter, a progress task and a contact lookup. Callers construct it once, then call
 * getViewModel. That call suspends because the forwarded label needs a contact lookup. getHash
 * builds a fresh view model and combines its hash with the message id, so it repeats that lookup
 * and reads the current progress each time.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.adapters

import android.content.Context
import androidx.core.content.ContextCompat
import trident.com.dialoga.apps.trident.R
import trident.com.dialoga.apps.trident.infrastructure.data.contentResolver.IMContactListDataSource
import trident.com.dialoga.apps.trident.pojos.ImMessageFile
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.DateToStringFormatter
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.cellcontrollers.MessageRemoteImageFileViewModel
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.fileresolver.ProgressTask

class MessageRemoteImageFileCellControllerAdapter {
    private val message: ImMessageFile
    private val dateFormatter: DateToStringFormatter
    private val isOutgoing: Boolean
    private val context: Context
    private val progressTask: ProgressTask
    private val contactDataSource: IMContactListDataSource

    constructor(
        model: ImMessageFile,
        df: DateToStringFormatter,
        isOutgoing: Boolean,
        context: Context,
        progressTask: ProgressTask,
        imContactListDataSource: IMContactListDataSource,
    ) {
        this.message = model
        this.dateFormatter = df
        this.isOutgoing = isOutgoing
        this.context = context
        this.progressTask = progressTask
        this.contactDataSource = imContactListDataSource
    }

    /**
     * Returns null when the message has no userForwarding, so no forwarded label is shown. If the contact
     * is not found, the label still appears but ends with ": " and no name.
     */
    private suspend fun getForwardedText(): String? {
        if (message.userForwarding == null) return null

        // The lookup key is the userForwarding value exactly as stored, with no splitting.
        val contact = contactDataSource.findContact(message.userForwarding!!)
        var contactName = contact?.name ?: ""

        return context.getString(R.string.label_forwarded_message) + ": " + contactName
    }

    suspend fun getViewModel(): MessageRemoteImageFileViewModel {
        // Progress and in-progress state are read from progressTask on each call, so every view
        // model is a snapshot of the task at that moment. The fourth argument is true for incoming
        // messages, because it is the inverse of isOutgoing.
        return MessageRemoteImageFileViewModel(
            dateFormatter.formatDate(message.date),
            ContextCompat.getColor(context, R.color.black60alpha),
            !isOutgoing,
            message.fileKey,
            progressTask.progress,
            progressTask.isInProgress,
            "",
            false,
            "",
            getForwardedText()
        )
    }

    suspend fun getHash(): Int {
        // The id is appended so that two messages with identical visible content still hash
        // differently. For example, a view-model hash of 812 and message id "m7" gives the hash of
        // "812-m7".
        return "${getViewModel().hashCode()}-${message.messageId}".hashCode()
    }
}
