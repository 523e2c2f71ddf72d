/*
 * Builds the display state for one remote plain text message in the widget. It combines the
 * unstyled text, the formatted time and a badge icon and background colour chosen from the message
 * flags into a WidgetMessageRemoteTextViewModel. getKey rebuilds that model and joins its hash
 * with the message id.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.adapters

import android.content.Context
import android.text.SpannableString

import androidx.core.content.ContextCompat

import trident.com.dialoga.apps.trident.R
import trident.com.dialoga.apps.trident.external.widget.WidgetChatMessage
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.DateToStringFormatter
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.cellcontrollers.WidgetMessageRemoteTextViewModel

class WidgetRemoteTextCellControllerAdapter(
    private val model: WidgetChatMessage,
    private val df: DateToStringFormatter,
    private val context: Context
) {
    /**
     * Rebuilds the whole view model on each call, so every key request repeats its resource
     * lookups.
     */
    fun getKey() : String {
        return "${createViewModel().hashCode()}${model.messageId}"
    }

    fun createViewModel() : WidgetMessageRemoteTextViewModel {
        // Unlike the local text cell, no italic or bold span is applied here.
        val doubleTextText = SpannableString(model.text)
        val streamTimestampText = df.formatMillis(model.tms)
        // The first true flag wins, in the order pinned, hidden, edited, starred, unread.
        // Otherwise the reads-stream icon is used.
        val streamStatusBadgeIcon = when{
            model.isPinned -> ContextCompat.getDrawable(context, R.drawable.bg_pin_icon)
            model.isHidden -> ContextCompat.getDrawable(context, R.drawable.bg_hidden_icon)
            model.isEdited -> ContextCompat.getDrawable(context, R.drawable.bg_edited_icon)
            model.isStarred -> ContextCompat.getDrawable(context, R.drawable.bg_star_icon)
            !model.isRead -> ContextCompat.getDrawable(context, R.drawable.bg_star_icon)
            else -> ContextCompat.getDrawable(context, R.drawable.bg_reads_stream_icon)
        }
        // Uses the same order as the icon so the pair stays consistent. An unread message with no
        // other flag uses the starred colour.
        val streamStatusBadgeBackgroundColor = when{
            model.isPinned -> ContextCompat.getColor(context, R.color.singleTextMessageMsgBadge)
            model.isHidden -> ContextCompat.getColor(context, R.color.singleTextMessageHiddenBadge)
            model.isEdited -> ContextCompat.getColor(context, R.color.singleTextMessageEditedBadge)
            model.isStarred -> ContextCompat.getColor(context, R.color.singleTextMessageStarredBadge)
            !model.isRead -> ContextCompat.getColor(context, R.color.singleTextMessageStarredBadge)
            else -> ContextCompat.getColor(context, R.color.singleTextMessageReadsStreamBadge)
        }
        return WidgetMessageRemoteTextViewModel(
            doubleTextText,
            streamTimestampText,
            streamStatusBadgeIcon,
            streamStatusBadgeBackgroundColor
        )
    }
}
