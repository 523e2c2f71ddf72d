/*
 * Maps one ExternalConversationMessage to a MessageLocalTextViewModel for a single-line text cell
 * and gives it a cache key.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.adapters

import android.content.Context

import androidx.core.content.ContextCompat

import trident.com.dialoga.apps.trident.R
import trident.com.dialoga.apps.trident.external.conversation.ExternalConversationMessage
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.DateToStringFormatter
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.cellcontrollers.MessageLocalTextViewModel

class ExternalMessageLocalTextCellControllerAdapter(
    private val model: ExternalConversationMessage,
    private val df: DateToStringFormatter,
    private val outgoing: Boolean,
    private val showStatus: Boolean,
    private val context: Context
) {

    /**
     * Rebuilds the view model on every read and appends model.id to its hashCode with no
     * separator.
     */
    val cacheKey: String
        get() {
            return "${createViewModel().hashCode()}${model.id}"
        }

    fun createViewModel(): MessageLocalTextViewModel {
        val body = model.body ?: ""
        val date = df.formatDate(model.date)
        val nameColor = ContextCompat.getColor(context, R.color.ReceivedMessageNameColor)

        // The arguments are positional, so their order must match the MessageLocalTextViewModel
        // constructor. The third argument passes the color resource id itself, while the sixth
        // passes nameColor, which is the color already resolved through the Context. A null body
        // becomes "".
        return MessageLocalTextViewModel(
            0,
            R.drawable.ic_message_status_sending, // drawable resource
            R.color.ReceivedMessageNameColor,
            body,
            date,
            nameColor,
            outgoing.not(),
            showStatus
        )
    }
}
