/*
 * Turns one ImMessage into a MessageLocalDoubleTextViewModel. It shows the original text above the
 * current text, together with a status icon, the formatted date, a highlight background colour and
 * the selection flag. computeHash joins messageId with the hash code of a freshly built view
 * model. A change in any displayed field, or in selection alone, therefore yields a new key.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.adapters

import android.content.Context
import androidx.core.content.ContextCompat
import trident.com.dialoga.apps.trident.R
import trident.com.dialoga.apps.trident.infrastructure.data.contentResolver.MessageStatusIconAssets
import trident.com.dialoga.apps.trident.pojos.ImMessage
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.DateToStringFormatter
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.cellcontrollers.MessageLocalDoubleTextViewModel

class MessageLocalDoubleTextCellControllerAdapter(
    private val message: ImMessage,
    private val dateFormatter: DateToStringFormatter,
    private val outgoing: Boolean,
    private val selected: Boolean,
    private val statusIconAssets: MessageStatusIconAssets,
    private val context: Context,
) {
    /**
     * createViewModel runs on every call, including both colour lookups through the context.
     */
    fun computeHash(): String = "${message.messageId}${createViewModel().hashCode()}"

    /**
     * clearBackground is true when the message is not outgoing, isHighlighted mirrors selected,
     * and no status visibility field is set here.
     */
    fun createViewModel(): MessageLocalDoubleTextViewModel {
        // A null originalText becomes an empty sender name. The status badge is always taken from the
        // message status, whoever the sender is.
        return MessageLocalDoubleTextViewModel(
            statusResourceId = statusIconAssets.getStatusBadge(message.status),
            statusColor = ContextCompat.getColor(
                context,
                statusIconAssets.getStatusIcon(message.status)
            ),
            messageTop = message.originalText ?: "",
            messageBottom = message.text,
            dateText = dateFormatter.formatDate(message.date),
            backgroundColor = ContextCompat.getColor(context, R.color.highlight_background),
            clearBackground = !outgoing,
            isHighlighted = selected
        )
    }

}
