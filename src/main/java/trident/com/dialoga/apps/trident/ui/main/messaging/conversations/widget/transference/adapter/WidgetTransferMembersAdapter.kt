/*
 * Feeds the transference dialog's list of destinations to a RecyclerView, using a different row
 * layout for each destination type. Callers push new lists through submitList, and AsyncListDiffer
 * works out the changes and tells the adapter. Every count, view-type lookup and bind then reads
 * the differ's currentList. The view type is the enum ordinal of the destiny's type, which
 * onCreateViewHolder turns back into the matching holder.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.transference.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import trident.com.dialoga.apps.trident.databinding.BroadcastlistWidgetTransferenceItemRowBinding
import trident.com.dialoga.apps.trident.databinding.ChannelWidgetTransferenceItemRowBinding
import trident.com.dialoga.apps.trident.databinding.ContactWidgetTransferenceItemRowBinding
import trident.com.dialoga.apps.trident.databinding.GroupWidgetTransferenceItemRowBinding
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.transference.WidgetTransferableDestiny
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.transference.WidgetTransferableType
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.transference.WidgetTransferenceDialog

class WidgetTransferMembersAdapter(private val listItemClickListener: WidgetTransferenceDialog):
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Holds the displayed list. Callers should not keep their own copy, because currentList only
     * changes after the differ has applied a diff.
     */
    private val transferableWidgetDestinies: AsyncListDiffer<WidgetTransferableDestiny> = AsyncListDiffer(this,
        object: DiffUtil.ItemCallback<WidgetTransferableDestiny>() {
            override fun areItemsTheSame(
                oldItem: WidgetTransferableDestiny,
                newItem: WidgetTransferableDestiny
            ): Boolean {
                // Uses the destiny's equals, so identity depends entirely on how
                // WidgetTransferableDestiny defines equality.
                return oldItem == newItem

            }

            override fun areContentsTheSame(
                oldItem: WidgetTransferableDestiny,
                newItem: WidgetTransferableDestiny
            ): Boolean {
                // Only reached for pairs already judged equal. A changed title makes the row
                // rebind, while any other difference between the two items is ignored.
                return oldItem.title == newItem.title
            }
        })

    fun submitList(widgetTransferableDestinies: List<WidgetTransferableDestiny>){
        // The commit callback is empty. The differ applies the diff itself, so callers get no
        // signal when the new list becomes current.
        transferableWidgetDestinies.submitList(widgetTransferableDestinies) { }
    }

    override fun getItemCount(): Int {
        return transferableWidgetDestinies.currentList.size
    }

    override fun getItemViewType(position: Int): Int {
        val transferableDestiny = transferableWidgetDestinies.currentList[position]
        // The ordinal round-trips through values() below. For example, a GROUP destiny returns
        // GROUP.ordinal, which maps back to GROUP and gives a GroupViewHolder.
        return transferableDestiny.type.ordinal
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        LayoutInflater.from(recyclerView.context)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as WidgetTransferViewHolder<*>).bind(transferableWidgetDestinies.currentList[position])
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(viewGroup.context)
        // The when is used as an expression, so it must cover every WidgetTransferableType. Adding
        // a constant means adding a branch here, or the code will not compile.
        return when(WidgetTransferableType.values()[viewType]){
            WidgetTransferableType.CONTACT -> ContactViewHolder(ContactWidgetTransferenceItemRowBinding.inflate(layoutInflater, viewGroup), listItemClickListener)
            WidgetTransferableType.GROUP -> GroupViewHolder(GroupWidgetTransferenceItemRowBinding.inflate(layoutInflater, viewGroup), listItemClickListener)
            WidgetTransferableType.CHANNEL -> ChannelViewHolder(ChannelWidgetTransferenceItemRowBinding.inflate(layoutInflater, viewGroup), listItemClickListener)
            WidgetTransferableType.BROADCAST_LIST -> BroadcastListViewHolder(BroadcastlistWidgetTransferenceItemRowBinding.inflate(layoutInflater, viewGroup), listItemClickListener)
        }
    }

    interface ListItemClickListener{
        fun onItemClicked(listItem: WidgetTransferableDestiny)
    }
}
