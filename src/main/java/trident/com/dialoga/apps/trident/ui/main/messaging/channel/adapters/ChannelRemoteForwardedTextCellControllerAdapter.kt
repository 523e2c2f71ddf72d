/*
 * Builds a MessageRemoteForwardedTextViewModel for one ChannelMessage. It gets the date text from
 * the formatter and looks up the sender and forwarded-source names in the contact data source. The
 * message that came before this one decides whether the sender name is shown, so callers must pass
 * the true predecessor.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.channel.adapters

import android.content.Context
import androidx.core.content.ContextCompat
import trident.com.dialoga.apps.trident.R
import trident.com.dialoga.apps.trident.infrastructure.data.contentResolver.IMContactListDataSource
import trident.com.dialoga.apps.trident.pojos.ChannelMessage
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.DateToStringFormatter
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.cellcontrollers.MessageRemoteForwardedTextViewModel

/**
 * This class is an adapter for the MessageRemoteForwardedTextViewModel to work with channelMessages
 */
class ChannelRemoteForwardedTextCellControllerAdapter(
    private val model: ChannelMessage,
    private val df: DateToStringFormatter,
    private val isOutgoing: Boolean,
    private val context: Context,
    private val imContactListDataSource: IMContactListDataSource,
    private val previousMessage: ChannelMessage?
) {

    suspend fun getHash(): Any{
        // Builds the whole view model again, including both contact lookups, each time a hash is
        // asked for.
        return model.id + getViewModel().hashCode()
    }

    suspend fun getViewModel(): MessageRemoteForwardedTextViewModel{
        return MessageRemoteForwardedTextViewModel(
            message = model.message,
            dateText = df.formatDate(model.date),
            backgroundColor = ContextCompat.getColor(context, R.color.imc_cell_opponent_message_text),
            clearBackground = this.isOutgoing.not(),
            origin = getOrigin(),
            isOriginVisible = previousMessage == null || previousMessage.from != model.from,
            isHighlighted = false,
            forwardedText = getForwardedText()
        )
    }

    private suspend fun getOrigin(): String{
        // Same rule as isOriginVisible: a run of messages from one sender shows the name only on its
        // first message.
        if(previousMessage != null && previousMessage.from == model.from){
            return ""
        }
        // A sender who is not in the contact list gives an empty name, not null.
        return imContactListDataSource.findContact(model.from)?.name ?: ""
    }

    private suspend fun getForwardedText(): String{
        // The attachment value is used as the contact key of the forwarded source. Without one, no
        // forwarded label is produced.
        val attachment = model.attachment ?: return ""
        val name = imContactListDataSource.findContact(attachment)?.name ?: ""
        // An unknown contact still yields the label followed by ": " and an empty name.
        return context.getString(R.string.message_forwarded) + ": " + name
    }


}
