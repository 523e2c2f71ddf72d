/*
 * Shows one contact row in the transference list. bind sets the title, tints the text and icon
 * with the contact's presence color, and sends a tap on the row to the dialog's onItemClicked.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.transference.adapter

import trident.com.dialoga.apps.trident.databinding.ContactWidgetTransferenceItemRowBinding
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.transference.ImContactWidgetTransferable
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.transference.WidgetTransferableDestiny
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.transference.WidgetTransferenceDialog

class ContactViewHolder(private val binding: ContactWidgetTransferenceItemRowBinding, private val listItemClickListener: WidgetTransferenceDialog):
    WidgetTransferViewHolder<ContactWidgetTransferenceItemRowBinding>(binding){

    override fun bind(destiny: WidgetTransferableDestiny) {
        binding.root.setOnClickListener {
            listItemClickListener.onItemClicked(destiny)
        }
        binding.textView.text = destiny.title
        // Precondition: the adapter must only pass contact-typed destinies here, because this cast
        // throws ClassCastException for anything that is not an ImContactWidgetTransferable.
        val presenceState = (destiny as ImContactWidgetTransferable).presenceState
        // The same color goes to both the text and the icon filter, and it is set on every bind,
        // so a recycled row never keeps the previous contact's tint.
        binding.textView.setTextColor(presenceState.color)
        binding.imageView.setColorFilter(presenceState.color)
    }
}
