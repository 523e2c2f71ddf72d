/*
 * Shows a list of broadcast lists as rows and passes row taps on to a ListItemClickListener given
 * by its owner. Each row is a BroadcastListViewHolder, which reports a plain tap or a tap on its
 * delete icon. New data comes in through setBroadcastLists. That method diffs it against the data
 * already shown, so RecyclerView gets separate insert, remove, move and change notices instead of
 * one full refresh.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.broadcastlist.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.AdapterListUpdateCallback
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import trident.com.dialoga.apps.trident.databinding.RecyclerViewBroadcastListRowBinding
import trident.com.dialoga.apps.trident.domain.broadcastlist.model.BroadcastList

class BroadcastListListAdapter(
    private val listItemClickListener: ListItemClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Starts empty, so the item count is 0 until the first setBroadcastLists call. It is only ever
     * replaced as a whole, never changed in place.
     */
    private var broadcastLists : List<BroadcastList> = emptyList()

    override fun getItemCount(): Int {
        return broadcastLists.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder builds a BroadcastListViewHolder for every
        // viewType.
        val thisHolder = (holder as BroadcastListViewHolder)
        thisHolder.bind(broadcastLists[position])
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(viewGroup.context)
        val binding = RecyclerViewBroadcastListRowBinding.inflate(inflater, viewGroup)
        return BroadcastListViewHolder(binding, listItemClickListener)
    }

    /**
     * The diff callbacks read the old data through broadcastLists, so the field is replaced only
     * after the diff has been computed and dispatched. For example, old [id1, id2] and new [id2,
     * id3] gives a remove for id1 and an insert for id3, while id2 keeps its row.
     */
    fun setBroadcastLists(newBroadcastListList: List<BroadcastList>) {
        DiffUtil.calculateDiff(object : DiffUtil.Callback() {
            override fun getOldListSize(): Int = broadcastLists.size
            override fun getNewListSize(): Int = newBroadcastListList.size

            override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                val oldList = broadcastLists[oldItemPosition]
                val newList = newBroadcastListList[newItemPosition]

                // Rows are matched by id alone, so a renamed list stays the same row and is only
                // rebound, not removed and inserted.
                return (oldList.id == newList.id)
            }

            // A row with a matching listId is rebound only when its list changed (a new name or
            // members).
            override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
                broadcastLists[oldItemPosition] == newBroadcastListList[newItemPosition]

        }).dispatchUpdatesTo(AdapterListUpdateCallback(this))

        broadcastLists = newBroadcastListList
    }

    /**
     * The view holder calls onBroadcastListSelected for a tap on the row and
     * onBroadcastListDeleteClicked for a tap on its delete image.
     */
    interface ListItemClickListener {
        fun onBroadcastListSelected(broadcastList: BroadcastList)

        fun onBroadcastListDeleteClicked(broadcastList: BroadcastList)
    }
}
