/*
 * Fills one recycled row from a ScheduledMessage and forwards its clicks. bind formats the message
 * timestamp, adds a label chosen from the repetition frequency, and writes that text and the
 * recipient name into the row's views, each with a matching tooltip. A tap on the status view
 * reports a selection and a tap on the icon reports an edit. Both taps go through companion
 * helpers to the listener that the adapter passed in.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.scheduledMessages

import androidx.appcompat.widget.TooltipCompat
import androidx.recyclerview.widget.RecyclerView
import java.text.SimpleDateFormat
import java.util.Locale
import kotlin.NoWhenBranchMatchedException
import trident.com.dialoga.apps.trident.R
import trident.com.dialoga.apps.trident.databinding.RecyclerViewScheduledMessageRowBinding
import trident.com.dialoga.apps.trident.domain.scheduled.model.ScheduledMessage

class ScheduledMessageViewHolder(
    private val binding: RecyclerViewScheduledMessageRowBinding,
    private val listener: OnScheduledMessagesItemClick
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(scheduledMessage: ScheduledMessage) {
        // A new formatter is built on every bind: day/month/year, then 24-hour time with seconds,
        // in the device's default locale.
        val sdf = SimpleDateFormat("dd/MM/yyyy, HH:mm:ss", Locale.getDefault())
        val fromTimestamp = sdf.format(scheduledMessage.timestamp)
        // Label per RepetitionFrequency ordinal; the first one has no label
        val weeklyFrequencyString = when (scheduledMessage.frequency.ordinal) {
            // With the first frequency the label is empty, so displayName is the formatted time
            // followed by one trailing space.
            0 -> ""
            1 ->
                itemView.context.getString(R.string.each_day)
            2 ->
                itemView.context.getString(R.string.each_week)
            3 ->
                itemView.context.getString(R.string.month)
            // Ordinal 4 is the last one handled; a fifth or later enum constant reaches the else
            // branch and throws inside bind, which crashes while the list scrolls.
            4 ->
                itemView.context.getString(R.string.year)
            else -> throw NoWhenBranchMatchedException()
        }

        with(scheduledMessage) {
            val displayName = "$fromTimestamp $weeklyFrequencyString"
            binding.run {
                timestamp.text = scheduledMessage.recipientName
                TooltipCompat.setTooltipText(timestamp, scheduledMessage.recipientName)
                title.text = displayName
                TooltipCompat.setTooltipText(title, displayName)
                // Listeners are set again on every bind and capture the message bound this time,
                // so a recycled holder reports its current item and not one it showed earlier.
                status.setOnClickListener {
                    onScheduledMessageSelected(this@ScheduledMessageViewHolder, this@with)
                }
                icon.setOnClickListener {
                    onEditMessageClick(this@ScheduledMessageViewHolder, this@with)
                }
            }
        }
    }

    companion object {
        /**
         * A companion object is inside the class's scope, so these helpers can read the holder's
         * private listener.
         */
        private fun onScheduledMessageSelected(
            holder: ScheduledMessageViewHolder,
            message: ScheduledMessage,
        ) {
            holder.listener.onScheduledMessageSelected(message)
        }

        private fun onEditMessageClick(
            holder: ScheduledMessageViewHolder,
            message: ScheduledMessage,
        ) {
            holder.listener.onEditMessageClick(message)
        }
    }
}
