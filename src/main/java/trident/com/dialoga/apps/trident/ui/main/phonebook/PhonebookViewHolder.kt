package trident.com.dialoga.apps.trident.ui.main.phonebook

import androidx.recyclerview.widget.RecyclerView
import trident.com.dialoga.apps.trident.R
import trident.com.dialoga.apps.trident.databinding.RecyclerViewContactRowItemBinding
import trident.com.dialoga.apps.trident.mezu.sharedlist.model.Contact

/**
 * One phonebook row: the name, a star that toggles the favourite, and an info icon that opens the
 * contact's detail (a long press shows the contact actions).
 */
class PhonebookViewHolder(
    private val binding: RecyclerViewContactRowItemBinding,
    private val listener: PhonebookAdapter.ListItemClickListener
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(contact: Contact) {
        binding.textView1.text = contact.displayName.ifEmpty { contact.name }
        binding.imageView1.setImageResource(if (contact.isStarred) R.drawable.il_favorite else R.drawable.il_unfavorite)
        binding.imageView2.setImageResource(R.drawable.mtm_info_icon)
        binding.root.setOnClickListener(PhonebookContactClickListener(this, contact, 0))
        binding.imageView1.setOnClickListener(PhonebookContactClickListener(this, contact, 1))
        binding.imageView2.setOnClickListener(PhonebookContactClickListener(this, contact, 2))
        binding.root.setOnLongClickListener(PhonebookContactLongClickListener(this, contact))
    }

    companion object {
        @JvmStatic
        fun onContactClick(holder: PhonebookViewHolder, contact: Contact) = holder.listener.onContactSelected(contact)

        @JvmStatic
        fun onFirstActionClick(holder: PhonebookViewHolder, contact: Contact) = holder.listener.toggleFavorite(contact)

        @JvmStatic
        fun onSecondActionClick(holder: PhonebookViewHolder, contact: Contact) = holder.listener.showContactDetail(contact)

        @JvmStatic
        fun onContactLongClick(holder: PhonebookViewHolder, contact: Contact) = holder.listener.showContactActions(contact)
    }
}
