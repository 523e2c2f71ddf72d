/*
 * Shows broadcast list contact rows and animates changes between successive lists. updateContacts
 * diffs the held list against a new one, matching rows by contact id and counting a row as changed
 * only when its selected flag differs. It dispatches the resulting inserts, removals, moves and
 * changes, then swaps the list. Each row is bound by BroadcastListContactViewHolder, which also
 * receives the click listener.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.broadcastlist.create

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.AdapterListUpdateCallback
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import trident.com.dialoga.apps.trident.databinding.RecyclerViewCreateListRowBinding
import trident.com.dialoga.apps.trident.ui.main.messaging.broadcastlist.BroadcastListImContactModel

class MembersCreateListAdapter(private val clickListener: ListItemClickListener) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var contacts: List<BroadcastListImContactModel> = emptyList()

    fun updateContacts(newImContacts: List<BroadcastListImContactModel>) {
        // calculateDiff runs on the calling thread, and its callbacks read contacts as the old
        // list. Example: old [A unselected, B], new [A selected, B] gives one change at position
        // 0.
        DiffUtil.calculateDiff(object : DiffUtil.Callback() {

            override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                return contacts[oldItemPosition].contact.id ==
                        newImContacts[newItemPosition].contact.id
            }

            override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                // Only selected is compared, so a contact whose other fields change while selected
                // stays the same is not redrawn.
                return contacts[oldItemPosition].selected == newImContacts[newItemPosition].selected
            }

            override fun getNewListSize(): Int {
                return newImContacts.size
            }

            override fun getOldListSize(): Int {
                return contacts.size
            }
        }).dispatchUpdatesTo(AdapterListUpdateCallback(this))

        // Replaced after dispatch; RecyclerView rebinds on a later layout pass, so getItemCount
        // and onBindViewHolder see the new list.
        contacts = newImContacts
    }

    override fun getItemCount(): Int {
        return contacts.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val contact = contacts[position]
        (holder as BroadcastListContactViewHolder).bind(contact)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder {
        val binding = RecyclerViewCreateListRowBinding.inflate(
            LayoutInflater.from(parent.context),
            parent
        )
        return BroadcastListContactViewHolder(binding, clickListener)
    }

    /**
     * The fragment supplies this listener; every row receives the same instance.
     */
    interface ListItemClickListener {
        fun onItemClick(contact: BroadcastListImContactModel)
    }
}
