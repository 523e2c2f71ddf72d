/*
 * Builds the view model for a plain channel text message from its send status, text and date.
 * Unlike the reply variant it makes no lookups, so both methods run synchronously.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.channel.adapters

import android.content.Context
import android.view.View

import androidx.core.content.ContextCompat

import trident.com.dialoga.apps.trident.R
import trident.com.dialoga.apps.trident.infrastructure.data.contentResolver.MessageStatusIconAssets
import trident.com.dialoga.apps.trident.pojos.ChannelMessage
import trident.com.dialoga.apps.trident.pojos.MessageStatus
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.DateToStringFormatter
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.cellcontrollers.MessageLocalTextViewModel

class ChannelLocalTextCellControllerAdapter(
    private val model: ChannelMessage,
    private val df: DateToStringFormatter,
    private val isOutgoing: Boolean,
    private val messageStatusIconAssets: MessageStatusIconAssets,
    private val context: Context
) {
    /**
     * Builds a new view model on each call and appends its hash code to the message id.
     */
    fun getHash(): String {
        return "${model.id}${getViewModel().hashCode()}"
    }

    fun getViewModel(): MessageLocalTextViewModel {
        // VISIBLE only while the status is ordered before SERVER_RECEIVED; GONE from then on.
        val invisible = if(model.status < MessageStatus.SERVER_RECEIVED) View.VISIBLE else View.GONE
        // Passes !isOutgoing as a flag and a constant false as the last argument; the status
        // colour resolves the icon's resource through ContextCompat.
        return MessageLocalTextViewModel(
            invisible,
            messageStatusIconAssets.getStatusBadge(model.status),
            ContextCompat.getColor(context, messageStatusIconAssets.getStatusIcon(model.status)),
            model.message,
            df.formatDate(model.date),
            ContextCompat.getColor(context, R.color.razzmatazz),
            !isOutgoing,
            false
        )
    }
}
