/*
 * Builds the display state for one local text message in the widget from a WidgetChatMessage, an
 * optional read timestamp and the status icon assets. createViewModel works out the read state
 * through resolveStatus and uses it to set the visibility, status badge and icon colour. It then
 * styles the text, formats the time and picks a badge icon and background colour from the message
 * flags. All of this is packed into a WidgetMessageLocalTextViewModel. getKey builds that view
 * model again and joins its hash with the message id.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.adapters

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableString
import android.text.style.StyleSpan
import android.view.View

import androidx.core.content.ContextCompat

import trident.com.dialoga.apps.trident.R
import trident.com.dialoga.apps.trident.external.widget.WidgetChatMessage
import trident.com.dialoga.apps.trident.infrastructure.data.contentResolver.MessageStatusIconAssets
import trident.com.dialoga.apps.trident.pojos.MessageStatus
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.DateToStringFormatter
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.cellcontrollers.WidgetMessageLocalTextViewModel

class WidgetLocalTextCellControllerAdapter(
    private val model: WidgetChatMessage,
    private val df: DateToStringFormatter,
    private val messageStatusIconAssets: MessageStatusIconAssets,
    private val context: Context,
    private val readTimestamp: Long?,
) {
    /**
     * Each call runs createViewModel in full, including its drawable and colour lookups. The
     * message id is prefixed with that model's hash code, so the key changes whenever that hash
     * does.
     */
    fun getKey() : String = "${createViewModel().hashCode()}${model.messageId}"

    fun createViewModel() : WidgetMessageLocalTextViewModel {
        // The status views are hidden while the read state is unknown
        val read = if (resolveStatus() == MessageStatus.UNKNOWN) View.GONE else View.VISIBLE
        // resolveStatus is recomputed for the badge and again for the icon colour. getStatusIcon
        // yields a colour resource id, which the next line resolves against the context.
        val statusBadge = messageStatusIconAssets.getStatusBadge(resolveStatus())
        val streamStatusIcon = ContextCompat.getColor(context, messageStatusIconAssets.getStatusIcon(resolveStatus()))
        // virtual_agent is checked before starred, so a starred agent message stays italic. Both
        // styled branches use text and ignore extraText.
        val doubleTextText = when{
            model.from == "virtual_agent" -> SpannableString(model.text).apply { setSpan(StyleSpan(Typeface.ITALIC), 0, length, 0) }
            model.isStarred -> SpannableString(model.text).apply { setSpan(StyleSpan(Typeface.BOLD), 0, length, 0) }
            else -> SpannableString(model.extraText ?: model.text)
        }
        // The raw millisecond time goes straight to formatMillis, with no Date wrapper.
        val streamTimestampText = df.formatMillis(model.tms)
        // The first true flag wins, in the order pinned, hidden, edited, starred, then unread. A
        // read message with none of these flags gets the reads-stream icon, and a message that is
        // both pinned and starred shows the pin icon.
        val streamStatusBadgeIcon = when{
            model.isPinned -> ContextCompat.getDrawable(context, R.drawable.bg_pin_icon)
            model.isHidden -> ContextCompat.getDrawable(context, R.drawable.bg_hidden_icon)
            model.isEdited -> ContextCompat.getDrawable(context, R.drawable.bg_edited_icon)
            model.isStarred -> ContextCompat.getDrawable(context, R.drawable.bg_star_icon)
            !model.isRead -> ContextCompat.getDrawable(context, R.drawable.bg_star_icon)
            else -> ContextCompat.getDrawable(context, R.drawable.bg_reads_stream_icon)
        }
        // Uses the same flag order as the icon, so each icon keeps its matching background colour.
        // An unread message with no other flag gets the starred colour.
        val streamStatusBadgeBackgroundColor = when{
            model.isPinned -> ContextCompat.getColor(context, R.color.singleTextMessageMsgBadge)
            model.isHidden -> ContextCompat.getColor(context, R.color.singleTextMessageHiddenBadge)
            model.isEdited -> ContextCompat.getColor(context, R.color.singleTextMessageEditedBadge)
            model.isStarred -> ContextCompat.getColor(context, R.color.singleTextMessageStarredBadge)
            !model.isRead -> ContextCompat.getColor(context, R.color.singleTextMessageStarredBadge)
            else -> ContextCompat.getColor(context, R.color.singleTextMessageReadsStreamBadge)
        }
        return WidgetMessageLocalTextViewModel(
            read,
            statusBadge,
            streamStatusIcon,
            doubleTextText,
            streamTimestampText,
            streamStatusBadgeIcon,
            streamStatusBadgeBackgroundColor
        )
    }

    /**
     * Maps the read timestamp onto a status. Null means unknown; otherwise a message timed at or
     * before it is read, and a later one has only reached its destination. With readTimestamp
     * 1500, tms 1500 gives READ and tms 1600 gives REACHED_DESTINATION.
     */
    private fun resolveStatus() : MessageStatus {
        return when (readTimestamp){
            null -> MessageStatus.UNKNOWN
            else ->
                if (model.tms <= readTimestamp) MessageStatus.READ
                else MessageStatus.REACHED_DESTINATION
        }
    }
}
