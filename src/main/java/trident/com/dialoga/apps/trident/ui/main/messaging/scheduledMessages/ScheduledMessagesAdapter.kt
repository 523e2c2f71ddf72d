/*
 * Adapter that shows a list of ScheduledMessage rows and hands the same click listener to every
 * holder it creates. The list is replaced only through updateScheduledMessages. That method diffs
 * the stored list against the new one, sends the changes to the RecyclerView, and then stores the
 * new list. getItemCount and onBindViewHolder read the stored list afterwards.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.scheduledMessages

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import trident.com.dialoga.apps.trident.databinding.RecyclerViewScheduledMessageRowBinding
import trident.com.dialoga.apps.trident.domain.scheduled.model.ScheduledMessage

class ScheduledMessagesAdapter(
    private val itemClickListener: OnScheduledMessagesItemClick
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount() = scheduledMessages.size

    /**
     * The cast holds because onCreateViewHolder only ever builds ScheduledMessageViewHolder,
     * whatever the viewType.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ScheduledMessageViewHolder).bind(scheduledMessages[position])
    }

    /**
     * attachToRoot is false because the RecyclerView attaches the row view itself.
     */
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ScheduledMessageViewHolder(
            RecyclerViewScheduledMessageRowBinding.inflate(
                LayoutInflater.from(viewGroup.context),
                viewGroup,
                /* attachToRoot = */ false
            ),
            itemClickListener
        )
    }

    private var scheduledMessages: List<ScheduledMessage> = listOf()
    /**
     * Starting from the empty initial list, the first call reports every new item as an insertion.
     */
    fun updateScheduledMessages(newScheduledMessages: List<ScheduledMessage>) {
        // calculateDiff reads scheduledMessages as the old side. The field must keep the old list
        // until the diff is done. If it were assigned first, both sides would be the new list and
        // no change would be found.
        DiffUtil.calculateDiff(object : DiffUtil.Callback() {
            override fun getOldListSize() = scheduledMessages.size

            override fun getNewListSize() = newScheduledMessages.size

            // Rows are matched by id, so the same id at a new index is reported as a move and not
            // as a remove followed by an insert.
            override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int) =
                scheduledMessages[oldItemPosition].id == newScheduledMessages[newItemPosition].id

            // Contents compare id, message, frequency, days and timestamp. When these differ,
            // DiffUtil reports a change and the row is rebound through onBindViewHolder.
            override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int) =
                scheduledMessages[oldItemPosition].id == newScheduledMessages[newItemPosition].id
                        && scheduledMessages[oldItemPosition].message ==
                        newScheduledMessages[newItemPosition].message
                        && scheduledMessages[oldItemPosition].frequency ==
                        newScheduledMessages[newItemPosition].frequency
                        && scheduledMessages[oldItemPosition].days.containsAll(
                            newScheduledMessages[newItemPosition].days
                        )
                        && scheduledMessages[oldItemPosition].timestamp ==
                        newScheduledMessages[newItemPosition].timestamp
        }).dispatchUpdatesTo(this)
        scheduledMessages = newScheduledMessages
    }
}
