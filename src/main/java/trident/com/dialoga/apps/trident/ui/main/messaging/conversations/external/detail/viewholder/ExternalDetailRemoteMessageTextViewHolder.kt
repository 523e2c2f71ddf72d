/*
 * Renders a text message row built from the remote row layout. It writes the message text into
 * tvText and an HH:mm time into primaryText. The bubble side does not come from which holder class
 * is used; isOperator picks it, and isWidget picks the widget variant of that side. Text colour is
 * chosen from the same two flags, so background and foreground stay paired. Every styled field is
 * set on each bind, so a reused row keeps nothing from its previous message.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.detail.viewholder

import android.content.Context
import android.view.View
import androidx.core.content.ContextCompat
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import trident.com.dialoga.apps.trident.R
import trident.com.dialoga.apps.trident.databinding.FragmentWidgetMessagingRowItemRemoteBinding
import trident.com.dialoga.apps.trident.mezu.zenlelin.model.ZenleLinDetailMessage

class ExternalDetailRemoteMessageTextViewHolder(
    private val context: Context,
    private val binding: FragmentWidgetMessagingRowItemRemoteBinding
) : ExternalDetailMessageViewHolder<FragmentWidgetMessagingRowItemRemoteBinding>(binding) {
    /**
     * The context passed at construction serves only to resolve the resources picked below.
     */
    override fun bind(widgetMessageModel: ZenleLinDetailMessage) {
        val secondText = binding.tvText
        secondText.visibility = View.VISIBLE
        secondText.text = widgetMessageModel.text
        // The timestamp is treated as epoch milliseconds and formatted in the default time zone; a
        // message stamped at 18:42 local time shows 18:42. A fresh formatter per call keeps rows
        // independent.
        val dateFormat: DateFormat = SimpleDateFormat("HH:mm", Locale.getDefault())
        val time = dateFormat.format(Date(widgetMessageModel.timestamp))
        binding.primaryText.text = time
        val isOperatorMessage = widgetMessageModel.isOperator
        // Non-operator messages sit on the left and operator messages on the right; isWidget=true
        // switches to the _widget drawable, so isOperator=true with isWidget=true gives
        // right_bubble_widget.
        val drawable = when {
            isOperatorMessage.not() && widgetMessageModel.isWidget -> {
                ContextCompat.getDrawable(context, R.drawable.drawable_widget_record_message_left_bubble_widget)
            }
            isOperatorMessage.not() && widgetMessageModel.isWidget.not() -> {
                ContextCompat.getDrawable(context, R.drawable.drawable_widget_record_message_left_bubble)
            }
            isOperatorMessage && widgetMessageModel.isWidget -> {
                ContextCompat.getDrawable(context, R.drawable.drawable_widget_record_message_right_bubble_widget)
            }
            isOperatorMessage && widgetMessageModel.isWidget.not() -> {
                ContextCompat.getDrawable(context, R.drawable.drawable_widget_record_message_right_bubble)
            }
            else -> {
                ContextCompat.getDrawable(context, R.drawable.drawable_widget_record_message_left_bubble_widget)
            }
        }
        secondText.background = drawable
        // Each branch matches the drawable branch with the same flags; for example non-operator,
        // non-widget gives left_bubble with onSurface, keeping text readable on that background.
        val textColor = when {
            isOperatorMessage.not() && widgetMessageModel.isWidget -> {
                ContextCompat.getColor(context, R.color.onTertiary)
            }
            isOperatorMessage.not() && widgetMessageModel.isWidget.not() -> {
                ContextCompat.getColor(context, R.color.onSurface)
            }
            isOperatorMessage && widgetMessageModel.isWidget -> {
                ContextCompat.getColor(context, R.color.onSecondary)
            }
            isOperatorMessage && widgetMessageModel.isWidget.not() -> {
                ContextCompat.getColor(context, R.color.onPrimary)
            }
            else -> {
                ContextCompat.getColor(context, R.color.onTertiary)
            }
        }
        secondText.setTextColor(textColor)
    }
}
