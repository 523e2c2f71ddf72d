package trident.com.dialoga.apps.trident.ui.main.phonebook

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import trident.com.dialoga.apps.trident.databinding.RecyclerViewContactRowItemBinding
import trident.com.dialoga.apps.trident.mezu.sharedlist.model.Contact

/**
 * Paged phonebook rows; taps are passed to the listener through PhonebookViewHolder.
 */
class PhonebookAdapter(
    private val listItemClickListener: ListItemClickListener
) : PagingDataAdapter<Contact, PhonebookViewHolder>(DIFF) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PhonebookViewHolder =
        PhonebookViewHolder(
            RecyclerViewContactRowItemBinding.inflate(LayoutInflater.from(parent.context), parent),
            listItemClickListener
        )

    // A placeholder (null) row is left as it is until its page loads.
    override fun onBindViewHolder(holder: PhonebookViewHolder, position: Int) {
        getItem(position)?.let { holder.bind(it) }
    }

    interface ListItemClickListener {
        fun onContactSelected(contact: Contact)
        fun toggleFavorite(contact: Contact)
        fun showContactActions(contact: Contact)
        fun showContactDetail(contact: Contact)
    }

    companion object {
        private val DIFF = object : DiffUtil.ItemCallback<Contact>() {
            override fun areItemsTheSame(oldItem: Contact, newItem: Contact) = oldItem.id == newItem.id
            override fun areContentsTheSame(oldItem: Contact, newItem: Contact) = oldItem == newItem
        }
    }
}
