/*
 * Shows one contact action row with its title, caption and icon, and sends a tap on the row to the
 * detail fragment. The fragment method is chosen by the action's type. bind replaces the click
 * listener every time, so a recycled holder only acts on the action it last bound.
 */
package trident.com.dialoga.apps.trident.ui.main.phonebook.details

import androidx.recyclerview.widget.RecyclerView
import trident.com.dialoga.apps.trident.databinding.ItemRowPhonebookDetailsBinding
import trident.com.dialoga.apps.trident.pojos.ContactPhoneAction
import trident.com.dialoga.apps.trident.pojos.ContactPhoneActionType

class PhonebookDetailOptionViewHolder(
    private val binding: ItemRowPhonebookDetailsBinding,
    private val listener: PhonebookDetailFragment,
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(detail: ContactPhoneAction) {
        with(binding) {
            numberText.setText(detail.title)
            nameText.setText(detail.caption)
            avatarImage.setImageResource(detail.icon)
            // The lambda captures detail, so it must be set again on every bind. It passes the
            // holder so the companion function can reach the private listener.
            root.setOnClickListener { handleOptionClick(detail, this@PhonebookDetailOptionViewHolder) }
        }
    }

    companion object {
        // Routes a tapped option to the matching action on the detail screen.
        fun handleOptionClick(
            action: ContactPhoneAction,
            holder: PhonebookDetailOptionViewHolder,
        ) {
            val listener = holder.listener
            // Each shown type maps to exactly one fragment call, and only CALL takes data from the
            // action itself.
            when(action.type) {
                ContactPhoneActionType.DELETE -> listener.showDeleteDialog()
                ContactPhoneActionType.EDIT -> listener.showEditDialog()
                // A null ani is passed on as an empty string rather than skipping the call.
                ContactPhoneActionType.CALL -> listener.callPhoneNumber(action.ani.orEmpty())
                ContactPhoneActionType.COPY -> listener.copyContact()
                ContactPhoneActionType.SHARE -> listener.shareContact()
            }
        }
    }
}
