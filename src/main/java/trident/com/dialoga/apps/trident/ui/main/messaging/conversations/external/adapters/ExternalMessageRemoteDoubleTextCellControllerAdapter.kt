/*
 * Maps one ExternalConversationMessage to a MessageRemoteDoubleTextViewModel for a two-line remote
 * cell, with a cache key built like the other adapters here.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.adapters

import android.content.Context

import androidx.core.content.ContextCompat

import trident.com.dialoga.apps.trident.R
import trident.com.dialoga.apps.trident.external.conversation.ExternalConversationMessage
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.DateToStringFormatter
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.cellcontrollers.MessageRemoteDoubleTextViewModel

class ExternalMessageRemoteDoubleTextCellControllerAdapter(
    private val model: ExternalConversationMessage,
    private val df: DateToStringFormatter,
    private val outgoing: Boolean,
    private val context: Context
) {
    /**
     * The key is the hashCode of a freshly built view model followed by model.id, with no
     * separator.
     */
    val cacheKey: String
        get() {
            return "${createViewModel().hashCode()}${model.id}"
        }

    fun createViewModel(): MessageRemoteDoubleTextViewModel {
        // Here body goes on top and originalBody below, the reverse of the local double-text
        // adapter. Each null becomes an empty line.
        val body = model.body ?: ""
        val originalBody = model.originalBody ?: ""
        val date = df.formatDate(model.date)
        val nameColor = ContextCompat.getColor(context, R.color.SentMessageNameColor)

        return MessageRemoteDoubleTextViewModel(
            messageTop = body,
            messageBottom = originalBody,
            dateText = date,
            backgroundColor = nameColor,
            clearBackground = outgoing.not()
        )
    }
}
