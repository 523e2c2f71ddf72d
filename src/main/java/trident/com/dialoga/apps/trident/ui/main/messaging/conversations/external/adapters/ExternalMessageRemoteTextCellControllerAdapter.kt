/*
 * Maps one ExternalConversationMessage to a MessageRemoteTextViewModel for a single-line remote
 * text cell. It is built the same way as the button adapter, except that the text is body alone.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.adapters

import android.content.Context

import androidx.core.content.ContextCompat

import trident.com.dialoga.apps.trident.R
import trident.com.dialoga.apps.trident.external.conversation.ExternalConversationMessage
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.DateToStringFormatter
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.cellcontrollers.MessageRemoteTextViewModel

class ExternalMessageRemoteTextCellControllerAdapter(
    private val model: ExternalConversationMessage,
    private val df: DateToStringFormatter,
    private val outgoing: Boolean,
    private val showStatus: Boolean,
    private val context: Context
) {

    /**
     * The key is the view model's hashCode followed by model.id with no separator. Each read
     * builds a fresh view model.
     */
    val cacheKey: String
        get() {
            return "${createViewModel().hashCode()}${model.id}"
        }

    fun createViewModel(): MessageRemoteTextViewModel {
        // A null body becomes "", so the cell shows an empty message instead of failing.
        val body = model.body ?: ""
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
