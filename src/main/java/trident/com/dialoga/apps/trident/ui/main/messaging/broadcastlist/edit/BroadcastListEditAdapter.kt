/*
 * Supplies rows to the broadcast-list edit RecyclerView. onCreateViewHolder inflates a
 * RecyclerViewCreateListRowBinding row and wraps its root view in a
 * BroadcastListContactEditViewHolder. ListItemClickListener is a nested interface with no members.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.broadcastlist.edit

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import trident.com.dialoga.apps.trident.databinding.RecyclerViewCreateListRowBinding

class BroadcastListEditAdapter : RecyclerView.Adapter<BroadcastListContactEditViewHolder>() {

    override fun getItemCount(): Int {
        return 0
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): BroadcastListContactEditViewHolder {
        val layoutInflater = LayoutInflater.from(viewGroup.context)
        // Passing false for attach lets RecyclerView add the view itself, while the parent still
        // supplies layout params.
        val recyclerViewItemLayoutBinding = RecyclerViewCreateListRowBinding.inflate(layoutInflater, viewGroup, false)
        val layout = recyclerViewItemLayoutBinding.root

        return BroadcastListContactEditViewHolder(layout)
    }

    override fun onBindViewHolder(holder: BroadcastListContactEditViewHolder, position: Int) {

    }

    interface ListItemClickListener {
    }
}
