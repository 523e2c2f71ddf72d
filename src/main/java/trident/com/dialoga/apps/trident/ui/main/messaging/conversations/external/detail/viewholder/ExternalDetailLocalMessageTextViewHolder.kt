/*
 * Renders one text message row of a conversation detail list: it fills the message text and an
 * HH:mm time from the message model, then styles the text bubble. Two flags on the model drive the
 * styling. isOperator picks the bubble side and isWidget picks the widget variant. The same pair
 * of flags picks a matching text colour, so bubble and text always change together. bind sets
 * every styled field on each call, so a recycled row carries nothing over from the message it
 * showed before.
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
import trident.com.dialoga.apps.trident.databinding.FragmentWidgetMessagingRowItemLocalBinding
import trident.com.dialoga.apps.trident.mezu.zenlelin.model.ZenleLinDetailMessage

class ExternalDetailLocalMessageTextViewHolder(
    private val context: Context,
    private val binding: FragmentWidgetMessagingRowItemLocalBinding
) : ExternalDetailMessageViewHolder<FragmentWidgetMessagingRowItemLocalBinding>(binding) {
    /**
     * Uses the constructor's context only to resolve the drawables and colours chosen below.
     */
    override fun bind(widgetMessageModel: ZenleLinDetailMessage) {
        val secondText = binding.tvText
        secondText.visibility = View.VISIBLE
        secondText.text = widgetMessageModel.text
        // The timestamp is read as epoch milliseconds and shown in the device's default time zone,
        // so a message sent at 09:07 local time shows 09:07; a new formatter on each call means
        // rows share no formatter state.
        val dateFormat: DateFormat = SimpleDateFormat("HH:mm", Locale.getDefault())
        val time = dateFormat.format(Date(widgetMessageModel.timestamp))
        binding.firstText.text = time
        val isOperatorMessage = widgetMessageModel.isOperator
        // Operator messages take a right bubble and all others a left one, and isWidget swaps in
        // the _widget variant of that side; for example isOperator=false with isWidget=true gives
        // the left widget bubble.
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
        // These branches mirror the drawable choice above, so each bubble gets the colour meant
        // for its background; for example operator and not widget pairs right_bubble with
        // onPrimary.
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
