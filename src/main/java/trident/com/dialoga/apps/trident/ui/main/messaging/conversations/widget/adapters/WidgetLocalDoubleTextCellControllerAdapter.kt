/*
 * Turns one WidgetChatMessage into the view model for a local two-line text cell. createViewModel
 * derives a delivery status from the message time and the optional timestamp, then maps it to a
 * badge and colour through MessageStatusIconAssets. It also wraps the text and extra text, formats
 * the time, and picks an icon and colour from the message flags. buildId hashes a freshly built
 * view model and appends the message id.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.adapters

import android.content.Context
import android.text.SpannableString
import android.view.View

import androidx.core.content.ContextCompat

import trident.com.dialoga.apps.trident.R
import trident.com.dialoga.apps.trident.external.widget.WidgetChatMessage
import trident.com.dialoga.apps.trident.infrastructure.data.contentResolver.MessageStatusIconAssets
import trident.com.dialoga.apps.trident.pojos.MessageStatus
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.DateToStringFormatter
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.cellcontrollers.WidgetMessageLocalDoubleTextViewModel

class WidgetLocalDoubleTextCellControllerAdapter(
    private val model: WidgetChatMessage,
    private val df: DateToStringFormatter,
    private val messageStatusIconAssets: MessageStatusIconAssets,
    private val context: Context,
    private val timestamp: Long?
) {
    // Read once the given timestamp has reached the message time
    private fun resolveStatus(): MessageStatus {
        // A null timestamp gives UNKNOWN, which hides the status view. Otherwise the comparison is
        // inclusive: with tms 1000, a timestamp of 1000 or 1500 gives READ, and 900 gives
        // REACHED_DESTINATION.
        if (timestamp == null) return MessageStatus.UNKNOWN
        val status = if (model.tms <= timestamp) {
            MessageStatus.READ
        } else {
            MessageStatus.REACHED_DESTINATION
        }
        return status
    }

    fun buildId(): String {
        // Each call builds a whole view model just for its hash, so the id depends on whatever
        // that view model's hashCode covers, with the message id as a suffix.
        return "${createViewModel().hashCode()}${model.messageId}"
    }

    fun createViewModel(): WidgetMessageLocalDoubleTextViewModel {

        // resolveStatus is recomputed for each of the three status values below; they agree as
        // long as the message time does not change between calls.
        val statusVisibility = if (resolveStatus() == MessageStatus.UNKNOWN) {
            View.GONE
        } else {
            View.VISIBLE
        }

        val statusBadgeDrawable = messageStatusIconAssets.getStatusBadge(resolveStatus())

        val statusColor =
            ContextCompat.getColor(context, messageStatusIconAssets.getStatusIcon(resolveStatus()))

        val text = SpannableString(model.text)

        // A missing extra text becomes an empty second line.
        val rightDescriptionText =
            SpannableString(model.extraText ?: "")

        val date = model.tms
        val timeText = df.formatMillis(date)

        // The first matching flag wins, in the order pinned, hidden, edited, starred, unread, so a
        // pinned and starred message shows the pin.
        val infoIcon =
            when {
                model.isPinned ->
                    ContextCompat.getDrawable(context, R.drawable.ic_pin)

                model.isHidden ->
                    ContextCompat.getDrawable(context, R.drawable.ic_bell)

                model.isEdited ->
                    ContextCompat.getDrawable(context, R.drawable.ic_pencil_filled)

                model.isStarred ->
                    ContextCompat.getDrawable(context, R.drawable.ic_star_filled)

                !model.isRead ->
                    ContextCompat.getDrawable(context, R.drawable.ic_star_filled)

                else ->
                    ContextCompat.getDrawable(context, R.drawable.ic_messages)
            }
        // Uses the same flag order as the icon, so the icon and colour always come from the same
        // case; reorder both together.
        val infoHiddenIconTint =
            when {
                model.isPinned -> ContextCompat.getColor(context, R.color.colorPinText)
                model.isHidden -> ContextCompat.getColor(context, R.color.colorNoShowNotificationText)
                model.isEdited -> ContextCompat.getColor(context, R.color.colorEditedText)
                model.isStarred -> ContextCompat.getColor(context, R.color.colorFavoriteItemText)
                !model.isRead -> ContextCompat.getColor(context, R.color.colorFavoriteItemText)
                else -> ContextCompat.getColor(context, R.color.colorRestrictedText)
            }


        return WidgetMessageLocalDoubleTextViewModel(
            statusVisibility = statusVisibility,
            statusResourceId = statusBadgeDrawable,
            statusColor = statusColor,
            messageTop = text,
            messageDown = rightDescriptionText,
            dateText = timeText,
            background = infoIcon,
            messageColor = infoHiddenIconTint
        )
    }
}
