/*
 * Maps an ExternalConversationMessage that carries a button to a MessageRemoteTextViewModel, so a
 * button message renders as a plain remote text cell.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.adapters

import android.content.Context

import androidx.core.content.ContextCompat

import trident.com.dialoga.apps.trident.R
import trident.com.dialoga.apps.trident.external.conversation.ExternalConversationMessage
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.DateToStringFormatter
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.cellcontrollers.MessageRemoteTextViewModel

class ExternalMessageRemoteButtonCellControllerAdapter(
    private val model: ExternalConversationMessage,
    private val df: DateToStringFormatter,
    private val outgoing: Boolean,
    private val showStatus: Boolean,
    private val context: Context
) {
    /**
     * The key is a new view model's hashCode followed by model.id with no separator, rebuilt on
     * each read.
     */
    val cacheKey: String
        get() {
            return "${createViewModel().hashCode()}${model.id}"
        }

    fun createViewModel(): MessageRemoteTextViewModel {
        // The text falls back in order: buttonPayload, then body, then "". If buttonPayload is
        // null and body is "Yes", the cell shows "Yes". If buttonPayload is "B1", it shows "B1"
        // whatever body holds.
        val body = model.buttonPayload ?: model.body ?: ""
        val date = df.formatDate(model.date)
        val nameColor = ContextCompat.getColor(context, R.color.SentMessageNameColor)

        // origin is always empty and hidden. showStatus drives isHighlighted.
        return MessageRemoteTextViewModel(
            backgroundColor = nameColor,
            message = body,
            dateText = date,
            origin = "",
            clearBackground = outgoing.not(),
            isOriginVisible = false,
            isHighlighted = showStatus
        )
    }
}
