/*
 * Builds the view model for a remote chat cell that shows two texts, and a hash string for that
 * cell. The top line is originalText and the bottom line is text. The date is formatted by df, and
 * the background comes from the cell_background colour.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.adapters

import android.content.Context

import androidx.core.content.ContextCompat

import trident.com.dialoga.apps.trident.R
import trident.com.dialoga.apps.trident.pojos.ImMessage
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.DateToStringFormatter
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.cellcontrollers.MessageRemoteDoubleTextViewModel

class MessageRemoteDoubleTextCellControllerAdapter(
    private val model: ImMessage,
    private val df: DateToStringFormatter,
    private val isOutgoing: Boolean,
    private val context: Context
) {

    fun getHash(): String {
        // Each call builds a new view model and appends its hashCode to messageId.
        return model.messageId + createViewModel().hashCode()
    }

    fun createViewModel(): MessageRemoteDoubleTextViewModel {
        // A null originalText gives an empty top line, and incoming cells get a cleared
        // background.
        return MessageRemoteDoubleTextViewModel(
            messageBottom = model.text,
            messageTop = model.originalText ?: "",
            dateText = df.formatDate(model.date),
            backgroundColor = ContextCompat.getColor(context, R.color.cell_background),
            clearBackground = !isOutgoing
        )
    }
}
