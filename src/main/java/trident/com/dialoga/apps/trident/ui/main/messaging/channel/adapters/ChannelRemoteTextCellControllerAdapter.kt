/*
 * Builds the display model for a channel text-message cell from a ChannelMessage and the message
 * before it. getViewModel formats the date, looks up the sender's name and decides acknowledgement
 * and sender visibility, and getHash derives a key from that model. Both suspend, because the
 * contact lookup suspends.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.channel.adapters

import android.content.Context
import androidx.core.content.ContextCompat
import trident.com.dialoga.apps.trident.R
import trident.com.dialoga.apps.trident.infrastructure.data.contentResolver.IMContactListDataSource
import trident.com.dialoga.apps.trident.pojos.ChannelMessage
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.DateToStringFormatter
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.cellcontrollers.MessageRemoteTextViewModel

class ChannelRemoteTextCellControllerAdapter(
    private val model: ChannelMessage,
    private val df: DateToStringFormatter,
    private val isIncoming: Boolean,
    private val context: Context,
    private val imContactListDataSource: IMContactListDataSource,
    private val previousMessage: ChannelMessage?
) {

    suspend fun getViewModel(): MessageRemoteTextViewModel {
        val text = model.message
        val date = df.formatDate(model.date)
        val originColor = ContextCompat.getColor(context, R.color.imLightBlue)
        // Acknowledgement is requested only for messages that are not incoming.
        val withAck = !isIncoming
        val origin = getOrigin()
        // The sender is only shown when it differs from the previous message's sender
        val originVisible = previousMessage == null || previousMessage.from != model.from

        return MessageRemoteTextViewModel(
            originColor,
            text,
            date,
            origin,
            withAck,
            originVisible,
            false
        )
    }

    private suspend fun getOrigin(): String {
        // Same test as originVisible, so a repeated sender skips the contact lookup and gets an
        // empty name; an unknown contact also yields an empty name.
        return if (previousMessage == null || previousMessage.from != model.from) {
            imContactListDataSource.findContact(model.from)?.name ?: ""
        } else ""
    }

    suspend fun getHash(): Any {
        val id = model.id
        // Rebuilds the whole view model, lookup included, then appends the id as text, e.g. hash
        // 123 and id 7 give "1237".
        return "${getViewModel().hashCode()}$id"
    }
}
