/*
 * Builds the view model for a remote forwarded-text chat cell, and a hash string from it.
 * getViewModel fills in the text, the formatted date, the background colour and the background
 * clearing for incoming cells. It then awaits getForwardedText, which looks up the forwarding
 * owner's name through the contact data source. getHash calls getViewModel, so both suspend.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.adapters

import android.content.Context

import androidx.core.content.ContextCompat

import trident.com.dialoga.apps.trident.R
import trident.com.dialoga.apps.trident.infrastructure.data.contentResolver.IMContactListDataSource
import trident.com.dialoga.apps.trident.pojos.ImMessage
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.DateToStringFormatter
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.cellcontrollers.MessageRemoteForwardedTextViewModel

class MessageRemoteForwardedTextCellControllerAdapter(
    private val model: ImMessage,
    private val df: DateToStringFormatter,
    private val isOutgoing: Boolean,
    private val isForwarded: Boolean,
    private val context: Context,
    private val imContactListDataSource: IMContactListDataSource
) {
    /**
     * A missing userForwarding gives an empty string here rather than null, and an unknown contact gives
     * the prefix with an empty name.
     */
    private suspend fun getForwardedText(): String {
        val ownerId = model.userForwarding ?: return ""
        // The label is the tools_forward string, a colon, a space and the name. findContact is
        // awaited here, so callers must run in a coroutine.
        return "${context.getString(R.string.tools_forward)}: ${imContactListDataSource.findContact(ownerId)?.name ?: ""}"
    }

    suspend fun getHash(): String {
        // Each call rebuilds the view model and repeats the contact lookup.
        return model.messageId + getViewModel().hashCode()
    }

    /**
     * isForwarded only sets isHighlighted, and origin is always empty and hidden.
     */
    suspend fun getViewModel(): MessageRemoteForwardedTextViewModel {
        // The forwarded label is computed whatever isForwarded is.
        return MessageRemoteForwardedTextViewModel(
            message = model.text,
            dateText = df.formatDate(model.date),
            backgroundColor = ContextCompat.getColor(context, R.color.cell_background),
            clearBackground = !isOutgoing,
            origin = "",
            isOriginVisible = false,
            isHighlighted = isForwarded,
            forwardedText = getForwardedText()
        )
    }
}
