/*
 * Builds the display state of a channel text message cell that may carry a forwarded label: status
 * badge and color, message text, date, bubble colors and the label. It follows the file cell's
 * rules for status visibility and background and never highlights the cell. getHash combines the
 * message id with the hashCode of a freshly built view model.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.channel.adapters

import android.content.Context
import android.view.View

import androidx.core.content.ContextCompat

import trident.com.dialoga.apps.trident.R
import trident.com.dialoga.apps.trident.infrastructure.data.contentResolver.IMContactListDataSource
import trident.com.dialoga.apps.trident.infrastructure.data.contentResolver.MessageStatusIconAssets
import trident.com.dialoga.apps.trident.pojos.ChannelMessage
import trident.com.dialoga.apps.trident.pojos.MessageStatus
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.DateToStringFormatter
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.cellcontrollers.MessageLocalForwardedTextViewModel

/**
 * isIncoming only sets clearBackground, which is true for outgoing messages.
 */
class ChannelLocalForwardedTextCellControllerAdapter(private val model: ChannelMessage,
                                                     private val df: DateToStringFormatter,
                                                     private val isIncoming: Boolean,
                                                     private val messageStatusIconAssets: MessageStatusIconAssets,
                                                     private val context: Context,
                                                     private val imContactListDataSource: IMContactListDataSource)
{

    /**
     * Returns an empty string rather than null when there is no attachment, so forwardedText is
     * never null. An unknown contact gives the label with an empty name.
     */
    private suspend fun getForwardedText() : String {
        var forwarerName : String? = ""
        // The lambda's last statement is an assignment, so let yields Unit for a set attachment.
        // Only a null attachment reaches the early return.
        model.attachment?.let { ownerId ->
            forwarerName = imContactListDataSource.findContact(ownerId)?.name ?: ""
        }?:return ""

        return context.getString(R.string.forwarded) + ": " + forwarerName
    }

    /**
     * The status icon is visible only while model.status compares below SERVER_RECEIVED. The
     * forwarded label is resolved last, through a suspend contact lookup.
     */
    suspend fun getViewModel() : MessageLocalForwardedTextViewModel {
        return MessageLocalForwardedTextViewModel(
            statusVisibility = if (model.status < MessageStatus.SERVER_RECEIVED) View.VISIBLE else View.GONE,
            statusResourceId = messageStatusIconAssets.getStatusBadge(model.status),
            statusColor = ContextCompat.getColor(context, messageStatusIconAssets.getStatusIcon(model.status)),
            message = model.message,
            dateText = df.formatDate(model.date),
            backgroundColor = ContextCompat.getColor(context, R.color.secondaryBubble),
            clearBackground = !isIncoming,
            isHighlighted = false,
            forwardedText = getForwardedText()
        )
    }

    /**
     * Rebuilding the view model here repeats the contact lookup on every call.
     */
    suspend fun getHash(): String {
        return model.id + getViewModel().hashCode()
    }
}
