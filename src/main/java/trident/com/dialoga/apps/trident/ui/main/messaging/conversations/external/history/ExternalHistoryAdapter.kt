/*
 * Holds a list of ZenleLin history entries for a RecyclerView and shows each one in a
 * WidgetNotificationsViewHolder, which also receives the owning fragment. New lists arrive through
 * updateWidgetNotifications. It diffs each new list against the current one, sends the resulting
 * notifications to the adapter and then swaps the list in. Binding reads the list by position.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.history

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.AdapterListUpdateCallback
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import trident.com.dialoga.apps.trident.databinding.DialogWidgetHistoryRowBinding
import trident.com.dialoga.apps.trident.mezu.zenlelin.model.ZenleLin
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.history.viewholder.WidgetNotificationsViewHolder

class ExternalHistoryAdapter(private val listener: ExternalHistoryFragment) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    interface WidgetNotificationsListener

    /**
     * Replaced as a whole by updateWidgetNotifications and never edited in place. It starts empty,
     * so the item count is 0 until the first update.
     */
    private var widgetNotifications: List<ZenleLin> = ArrayList()

    /**
     * Synchronized so that two updates cannot interleave their diff and list swap on this adapter.
     */
    @Synchronized
    fun updateWidgetNotifications(newWidgetNotifications: List<ZenleLin>) {
        // A failed diff is ignored and keeps the current list.
        try {
            val diffCallback = object : DiffUtil.Callback() {
                override fun getOldListSize(): Int {
                    return widgetNotifications.size
                }

                override fun getNewListSize(): Int {
                    return newWidgetNotifications.size
                }

                override fun areItemsTheSame(
                    oldItemPosition: Int,
                    newItemPosition: Int
                ): Boolean {
                    // Every position counts as the same item; only the contents are compared.
                    return true
                }

                // Paired rows count as equal when their historyId matches. For example, old ids
                // [1,2] against new ids [1,3] mark the second row as changed and rebind it. No
                // other fields are compared.
                override fun areContentsTheSame(
                    oldItemPosition: Int,
                    newItemPosition: Int
                ): Boolean {
                    val oldNotification = widgetNotifications[oldItemPosition]
                    val newNotification = newWidgetNotifications[newItemPosition]
                    return oldNotification.historyId == newNotification.historyId
                }


            }
            // The callback reads widgetNotifications as the old list, so the field must still hold
            // that list while the diff runs.
            val diffResult = DiffUtil.calculateDiff(diffCallback)
            diffResult.dispatchUpdatesTo(AdapterListUpdateCallback(this))
            // The list is swapped only after dispatch, so rows rebound in the later layout pass
            // read the new list.
            widgetNotifications = newWidgetNotifications
        } catch (e: Exception) {
        }
    }

    override fun getItemCount() = widgetNotifications.size

    /**
     * Casts without a check. This works because onCreateViewHolder only ever builds a
     * WidgetNotificationsViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as WidgetNotificationsViewHolder).bind(widgetNotifications[position])
    }

    override fun onCreateViewHolder(
        viewGroup: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder {
        val binding: DialogWidgetHistoryRowBinding = DialogWidgetHistoryRowBinding.inflate(
            LayoutInflater.from(viewGroup.context),
            viewGroup
        )
        return WidgetNotificationsViewHolder(binding, listener)
    }

    /**
     * Payloads are ignored, so even a partial update rebinds the whole row.
     */
    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        (holder as WidgetNotificationsViewHolder).bind(widgetNotifications[position])
    }

    /**
     * Every row uses one view type, matching the single holder type built in onCreateViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        return 0
    }

    companion object
}
