/*
 * Builds the view model for a forwarded text message cell from an ImMessage. getViewModel takes
 * status visibility and icons from MessageStatusIconAssets, then the message text, formatted date
 * and primary colour. It passes showHeader through as the highlight flag and uses getForwardedText
 * for the line naming who forwarded the message. getHash builds a full view model, so every hash
 * repeats the contact lookup.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.adapters

import android.content.Context
import android.view.View
import androidx.core.content.ContextCompat
import trident.com.dialoga.apps.trident.R
import trident.com.dialoga.apps.trident.infrastructure.data.contentResolver.IMContactListDataSource
import trident.com.dialoga.apps.trident.infrastructure.data.contentResolver.MessageStatusIconAssets
import trident.com.dialoga.apps.trident.pojos.ImMessage
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.DateToStringFormatter
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.cellcontrollers.MessageLocalForwardedTextViewModel

class MessageLocalForwardedTextCellControllerAdapter(
    private val model: ImMessage,
    private val df: DateToStringFormatter,
    private val isOutgoing: Boolean,
    private val showHeader: Boolean,
    private val messageStatusIconAssets: MessageStatusIconAssets,
    private val context: Context,
    private val imContactListDataSource: IMContactListDataSource
) {

    suspend fun getHash(): Any {
        // The hash covers every value shown in the cell, so it changes when the status, text or
        // contact name changes.
        return model.messageId + getViewModel().hashCode()
    }

    /**
     * Shows originalText when it is non-empty, otherwise model.text. Status views are hidden for sender
     * "remote".
     */
    suspend fun getViewModel(): MessageLocalForwardedTextViewModel {
        return MessageLocalForwardedTextViewModel(
            if(model.sender.equals("remote")) View.GONE else View.VISIBLE,
            messageStatusIconAssets.getStatusBadge(model.status),
            ContextCompat.getColor(context, messageStatusIconAssets.getStatusIcon(model.status)),
            model.originalText.let { if (it.isNullOrEmpty()) model.text else it },
            df.formatDate(model.date),
            ContextCompat.getColor(context, R.color.color_primary),
            !isOutgoing,
            isHighlighted = showHeader,
            forwardedText = getForwardedText()
        )
    }

    /**
     * Returns an empty string, not null, when there is no userForwarding. An unknown contact gives the
     * label with an empty name.
     */
    private suspend fun getForwardedText(): String {
        val payload = model.userForwarding ?: return ""
        val name = imContactListDataSource.findContact(payload)?.name ?: ""

        // The label text comes from a string resource through the context, so it follows the app's
        // current resources.
        return context.getString(R.string.community_post_forwarded)+": "+ name
    }
}
