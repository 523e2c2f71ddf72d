/*
 * Maps one ExternalConversationMessage to a MessageLocalDoubleTextViewModel for a two-line cell
 * and gives it a cache key. The constructor values never change, so createViewModel can run any
 * number of times.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.adapters

import android.content.Context

import androidx.core.content.ContextCompat

import trident.com.dialoga.apps.trident.R
import trident.com.dialoga.apps.trident.external.conversation.ExternalConversationMessage
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.DateToStringFormatter
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.cellcontrollers.MessageLocalDoubleTextViewModel

class ExternalMessageLocalDoubleTextCellControllerAdapter(
    private val model: ExternalConversationMessage,
    private val df: DateToStringFormatter,
    private val outgoing: Boolean,
    private val showStatus: Boolean,
    private val context: Context
) {
    /**
     * The key is the view model's hashCode followed directly by model.id, with no separator:
     * hashCode 42 and id "m7" give "42m7". Each read builds a fresh view model.
     */
    val cacheKey: String
        get() {
            return "${createViewModel().hashCode()}${model.id}"
        }

    fun createViewModel(): MessageLocalDoubleTextViewModel {
        // originalBody fills the top line and body fills the bottom line. A null in either becomes
        // an empty line rather than failing.
        val body = model.originalBody ?: ""
        val translation = model.body ?: ""
        val date = df.formatDate(model.date)
        val nameColor = ContextCompat.getColor(context, R.color.ReceivedMessageNameColor)

        // The color goes in twice, as the status tint and as the background, both resolved from
        // ReceivedMessageNameColor.
        return MessageLocalDoubleTextViewModel(
            statusResourceId = R.drawable.ic_message_status_sending, // drawable resource
            statusColor = nameColor,
            messageTop = body,
            messageBottom = translation,
            dateText = date,
            backgroundColor = nameColor,
            clearBackground = outgoing.not(),
            isHighlighted = showStatus
        )
    }
}
