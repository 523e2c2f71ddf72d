/*
 * Shows one broadcast list's name in a row and sends taps to the adapter's listener. A tap on the
 * row selects the list, and a tap on imageView1 asks to delete it. The private forwarding methods
 * are reached only through the nested click listener.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.broadcastlist.list

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import trident.com.dialoga.apps.trident.databinding.RecyclerViewBroadcastListRowBinding
import trident.com.dialoga.apps.trident.domain.broadcastlist.model.BroadcastList

class BroadcastListViewHolder(
    private val binding: RecyclerViewBroadcastListRowBinding,
    private val listener: BroadcastListListAdapter.ListItemClickListener
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(broadcastList: BroadcastList) {
        binding.textView1.text = broadcastList.name
        // New click listeners are made on every bind, because a recycled holder shows a different
        // list. Each tap reports the list that was bound most recently.
        binding.root.setOnClickListener(BroadcastListItemClickListener(this, broadcastList))
        binding.imageView1.setOnClickListener(BroadcastListItemClickListener(this, broadcastList, true))
    }

    private fun notifyItemSelected(broadcastList: BroadcastList) {
        listener.onBroadcastListSelected(broadcastList)
    }

    private fun showDeleteConfirmation(broadcastList: BroadcastList) {
        listener.onBroadcastListDeleteClicked(broadcastList)
    }

    /**
     * This class is nested rather than inner, so it keeps its own reference to the holder. It can
     * still call the holder's private methods. isDelete defaults to false, which means select.
     */
    class BroadcastListItemClickListener : View.OnClickListener {

        private val list : BroadcastList
        private val holder : BroadcastListViewHolder
        private val isDelete: Boolean

        constructor(holder: BroadcastListViewHolder, list: BroadcastList, isDelete: Boolean = false) {
            this.list = list
            this.holder = holder
            this.isDelete = isDelete
        }

        /**
         * The clicked view is ignored. Only the isDelete flag given at bind time decides which
         * callback runs.
         */
        override fun onClick(view: View?) {
            if (isDelete) {
                this.holder.showDeleteConfirmation(list)
            } else {
                holder.notifyItemSelected(list)
            }
        }
    }
}
