/*
 * Builds the display state for one remote message with two text parts in the widget.
 * createViewModel wraps the main text and the optional extra text as unstyled spannables and
 * formats the time. It picks a status badge icon and background colour from the message flags,
 * then returns a WidgetMessageRemoteDoubleTextViewModel. getKey rebuilds that model and joins its
 * hash with the message id.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.adapters

import android.content.Context
import android.text.SpannableString

import androidx.core.content.ContextCompat

import trident.com.dialoga.apps.trident.R
import trident.com.dialoga.apps.trident.external.widget.WidgetChatMessage
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.DateToStringFormatter
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.cellcontrollers.WidgetMessageRemoteDoubleTextViewModel

class WidgetRemoteDoubleTextCellControllerAdapter(
    private val model: WidgetChatMessage,
    private val df: DateToStringFormatter,
    private val context: Context
) {
    /**
     * Every call rebuilds the view model, including its drawable and colour lookups.
     */
    fun getKey() : String {
        return "${createViewModel().hashCode()}${model.messageId}"
    }

    fun createViewModel() : WidgetMessageRemoteDoubleTextViewModel {
        val doubleTextText = SpannableString(model.text)
        // A missing extra text becomes an empty second text rather than null.
        val doubleTextType = SpannableString(model.extraText ?: "")
        val streamTimestampText = df.formatMillis(model.tms)
        // Flags are checked in the order pinned, hidden, edited, starred, unread, and the first
        // true one decides, so a message that is both pinned and hidden shows the pin icon.
        // Anything else gets the reads-stream icon.
        val streamStatusBadgeIcon = when{
            model.isPinned -> ContextCompat.getDrawable(context, R.drawable.bg_pin_icon)
            model.isHidden -> ContextCompat.getDrawable(context, R.drawable.bg_hidden_icon)
            model.isEdited -> ContextCompat.getDrawable(context, R.drawable.bg_edited_icon)
            model.isStarred -> ContextCompat.getDrawable(context, R.drawable.bg_star_icon)
            !model.isRead -> ContextCompat.getDrawable(context, R.drawable.bg_star_icon)
            else -> ContextCompat.getDrawable(context, R.drawable.bg_reads_stream_icon)
        }
        // Mirrors the icon order so the icon and colour always come from the same branch. An
        // unread message without other flags shares the starred colour.
        val streamStatusBadgeBackgroundColor = when{
            model.isPinned -> ContextCompat.getColor(context, R.color.singleTextMessageMsgBadge)
            model.isHidden -> ContextCompat.getColor(context, R.color.singleTextMessageHiddenBadge)
            model.isEdited -> ContextCompat.getColor(context, R.color.singleTextMessageEditedBadge)
            model.isStarred -> ContextCompat.getColor(context, R.color.singleTextMessageStarredBadge)
            !model.isRead -> ContextCompat.getColor(context, R.color.singleTextMessageStarredBadge)
            else -> ContextCompat.getColor(context, R.color.singleTextMessageReadsStreamBadge)
        }
        return WidgetMessageRemoteDoubleTextViewModel(
            doubleTextText,
            doubleTextType,
            streamTimestampText,
            streamStatusBadgeIcon,
            streamStatusBadgeBackgroundColor
        )
    }
}
