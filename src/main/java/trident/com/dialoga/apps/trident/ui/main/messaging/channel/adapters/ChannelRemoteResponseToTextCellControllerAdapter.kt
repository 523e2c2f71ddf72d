package trident.com.dialoga.apps.trident.ui.main.messaging.channel.adapters

import android.content.Context
import androidx.core.content.ContextCompat
import trident.com.dialoga.apps.trident.R
import trident.com.dialoga.apps.trident.infrastructure.data.contentResolver.IMContactListDataSource
import trident.com.dialoga.apps.trident.pojos.ChannelMessage
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.DateToStringFormatter
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.cellcontrollers.MessageRemoteResponseToTextViewModel

class ChannelRemoteResponseToTextCellControllerAdapter(
    private val model: ChannelMessage,
    private val df: DateToStringFormatter,
    private val isOwn: Boolean,
    private val context: Context,
    private val userId: String,
    private val imContactListDataSource: IMContactListDataSource,
    private val previousMessage: ChannelMessage?
) {

    // The sender's name is shown only when the previous message came from someone else.
    private suspend fun getOrigin(): String {
        if (previousMessage != null) {
            if (previousMessage.from == model.from) {
                return ""
            }
        }
        // Falls back to "" when the contact is not found, so unknown senders also get no name.
        val contact = imContactListDataSource.findContact(model.from)
        return contact?.name ?: ""
    }

    /**
     * The key changes whenever any view model field changes, and computing it builds the whole
     * view model, contact lookups included.
     */
    suspend fun getHash(): Any? {
        val id = model.id
        return "${getViewModel().hashCode()}$id"
    }

    /**
     * Requires model.responseTo to be non-null; the !! assertions throw otherwise.
     * isOriginVisible follows the same rule as origin: true for the first message or when
     * the sender changes.
     */
    suspend fun getViewModel(): MessageRemoteResponseToTextViewModel {
        return MessageRemoteResponseToTextViewModel(
            message = model.message,
            dateText = df.formatDate(model.date),
            backgroundColor = ContextCompat.getColor(context, R.color.highlight_background),
            clearBackground = !isOwn,
            memberName = getMemberName(),
            memberNameTextColor = if (model.responseTo!!.ownerId?.split(".")?.get(0) == userId) { context.resources.getColor(R.color.channel_reply_own) } else { context.resources.getColor(R.color.channel_reply_sender) },
            memberReplyViewColor = if (model.responseTo!!.ownerId?.split(".")?.get(0) == userId) { context.resources.getColor(R.color.channel_reply_own) } else { context.resources.getColor(R.color.channel_reply_sender) },
            responseToText = model.responseTo!!.text,
            origin = getOrigin(),
            isOriginVisible = previousMessage == null || previousMessage.from != model.from)
    }

    // Resolves the author of the quoted message; the part before the first "." is the user id.
    private suspend fun getMemberName(): String {
        // An ownerId of "u1.x" yields "u1"; a null ownerId or an unknown contact yields "".
        return model.responseTo!!.ownerId?.split(".")?.get(0)?.let {
            if (it == userId) {
                "You"
            } else {
                imContactListDataSource.findContact(it)?.name
            }
        } ?: ""
    }
}
