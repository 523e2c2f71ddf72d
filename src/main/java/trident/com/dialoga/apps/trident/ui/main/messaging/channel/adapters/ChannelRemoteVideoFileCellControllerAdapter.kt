/*
 * Builds the display model for a channel message that carries a remote video file, using the file
 * model, the previous message in the channel, a progress task and contact lookups. The entry point
 * is getViewModel: it formats the date, copies the current progress state, and awaits getOrigin
 * and getForwardedText for the sender and forward labels. getHash builds a new view model on each
 * call, so it repeats those contact lookups.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.channel.adapters

import android.content.Context

import androidx.core.content.ContextCompat

import trident.com.dialoga.apps.trident.R
import trident.com.dialoga.apps.trident.infrastructure.data.contentResolver.IMContactListDataSource
import trident.com.dialoga.apps.trident.pojos.ChannelMessage
import trident.com.dialoga.apps.trident.pojos.ChannelMessageFile
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.DateToStringFormatter
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.cellcontrollers.MessageRemoteVideoFileViewModel
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.fileresolver.ProgressTask

class ChannelRemoteVideoFileCellControllerAdapter(
        private val model: ChannelMessageFile,
        private val df: DateToStringFormatter,
        private val isOutgoing: Boolean,
        private val context: Context,
        private val imContactListDataSource: IMContactListDataSource,
        private val previousMessage: ChannelMessage?,
        private val progressTask: ProgressTask,
) {

    /**
     * Returns null when the model has no attachment. Otherwise it looks up the contact for that
     * attachment and returns "<label>: <name>". If no contact is found, the name is empty, so the
     * label still appears with nothing after the colon.
     */
    private suspend fun getForwardedText(): String? {
        return model.attachment?.let {
            val contact = imContactListDataSource.findContact(it)
            val origin = contact?.name ?: ""
            // R.string.message_forwarded_label: string resource used as the forwarded label
            "${context.getString(R.string.message_forwarded_label)}: $origin"
        }
    }

    /**
     * The contact lookup runs only when the sender differs from the previous message's sender,
     * which includes the case where there is no previous message. A run of messages from the same
     * sender therefore gets "" after the first one.
     */
    private suspend fun getOrigin(): String {
        return if (previousMessage?.from != model.from) {
            val contact = imContactListDataSource.findContact(model.from)
            contact?.name ?: ""
        } else ""
    }

    /**
     * Puts the view model's hashCode in front of the id, so a hashCode of 123 and an id of m9 give
     * "123m9". The result changes whenever the view model's hashCode changes, for example when
     * progress moves.
     */
    suspend fun getHash(): String {
        val id = model.id
        return "${getViewModel().hashCode()}$id"
    }

    /**
     * isOriginVisible repeats the comparison from getOrigin, so the name and its visibility always
     * agree. An empty localPath becomes a null thumbnailKey.
     */
    suspend fun getViewModel(): MessageRemoteVideoFileViewModel {
        val dateString = df.formatDate(model.date)
        return MessageRemoteVideoFileViewModel(
                dateText = dateString,
                // R.color.highlight_background: color resource of the bubble
                backgroundColor = ContextCompat.getColor(context, R.color.highlight_background),
                clearBackground = !isOutgoing,
                fileKey = model.key,
                thumbnailKey = model.localPath?.takeIf { it.isNotEmpty() },
                progress = progressTask.progress,
                isProgressVisible = progressTask.isInProgress,
                // 2131231111: drawable resource of the download icon
                downloadButtonImage = 2131231111,
                origin = getOrigin(),
                isOriginVisible = previousMessage?.from != model.from,
                text = "",
                forwardedText = getForwardedText()
        )
    }

}
