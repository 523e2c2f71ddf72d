/*
 * Binds one contact row on the create-list screen: it shows the contact's name, shows the check
 * image only when the model is selected, and passes that row's model to the adapter's listener on
 * click.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.broadcastlist.create

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import trident.com.dialoga.apps.trident.databinding.RecyclerViewCreateListRowBinding
import trident.com.dialoga.apps.trident.ui.main.messaging.broadcastlist.BroadcastListImContactModel

class BroadcastListContactViewHolder(
    private val binding : RecyclerViewCreateListRowBinding,
    private val listener : MembersCreateListAdapter.ListItemClickListener
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(imContact: BroadcastListImContactModel) {
        binding.textView1.text = imContact.contact.name
        // The click handler is set again on each bind, so a recycled row reports the model it
        // currently shows.
        binding.root.setOnClickListener {
            notifyItemClick(this, imContact)
        }

        val visibility = if (imContact.selected) View.VISIBLE else View.GONE
        binding.imageView1.visibility = visibility
    }

    private fun notifyItemClick(
        holder: BroadcastListContactViewHolder,
        imContact: BroadcastListImContactModel
    ) {
        holder.listener.onItemClick(imContact)
    }
}
