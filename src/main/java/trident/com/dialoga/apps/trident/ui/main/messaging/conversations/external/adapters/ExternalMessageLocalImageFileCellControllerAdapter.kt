/*
 * Maps one ExternalConversationMessage to a MessageLocalDirectImageFileViewModel that holds only
 * the date, a background color, the image URL and the background flag.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.adapters

import android.content.Context

import androidx.core.content.ContextCompat

import trident.com.dialoga.apps.trident.R
import trident.com.dialoga.apps.trident.external.conversation.ExternalConversationMessage
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.DateToStringFormatter
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.cellcontrollers.MessageLocalDirectImageFileViewModel

class ExternalMessageLocalImageFileCellControllerAdapter(
    private val model: ExternalConversationMessage,
    private val df: DateToStringFormatter,
    private val outgoing: Boolean,
    private val context: Context
) {
    /**
     * The key is the view model's hashCode followed by model.id with no separator: hashCode 5 and
     * id "x1" give "5x1". Every read builds a new view model, which formats the date and resolves
     * the color again.
     */
    val cacheKey: String
        get() {
            return "${createViewModel().hashCode()}${model.id}"
        }

    fun createViewModel(): MessageLocalDirectImageFileViewModel {
        val date = df.formatDate(model.date)
        val nameColor = ContextCompat.getColor(context, R.color.SentMessageNameColor)

        // A null url becomes "". clearBackground is always the opposite of outgoing.
        return MessageLocalDirectImageFileViewModel(
            dateText = date,
            backgroundColor = nameColor,
            imageURL = model.url ?: "",
            clearBackground = outgoing.not()
        )
    }
}
