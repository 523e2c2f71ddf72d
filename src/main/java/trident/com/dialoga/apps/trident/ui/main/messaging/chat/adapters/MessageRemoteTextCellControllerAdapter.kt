/*
 * Maps a remote plain-text message to its display state and a string key. getViewModel formats the
 * date, shows the origin only for outgoing messages and passes the highlight flag through
 * unchanged. getHash rebuilds that state and appends the message id to its hashCode.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.adapters

import android.content.Context

import androidx.core.content.ContextCompat

import trident.com.dialoga.apps.trident.R
import trident.com.dialoga.apps.trident.pojos.ImMessage
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.DateToStringFormatter
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.cellcontrollers.MessageRemoteTextViewModel

class MessageRemoteTextCellControllerAdapter(private val model: ImMessage,
                                             private val df: DateToStringFormatter,
                                             private val incoming: Boolean,
                                             private val highlighted: Boolean,
                                             private val context: Context) {

    fun getViewModel(): MessageRemoteTextViewModel {
        return MessageRemoteTextViewModel(
            backgroundColor =  ContextCompat.getColor(context, R.color.message_date),
            message = model.text,
            dateText = df.formatDate(model.date),
            origin = "",
            isOriginVisible = !incoming,
            clearBackground = false,
            isHighlighted = highlighted)

    }

    fun getHash(): String {
        // Builds a fresh view model on every call rather than caching one, so the key is derived
        // from newly formatted date text.
        return getViewModel().hashCode().toString()+ model.messageId
    }

}
