/*
 * Shows one group row in the transference list. bind puts the title in this layout's
 * transferenceText view and sends a tap on the row to the dialog's onItemClicked.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.transference.adapter

import trident.com.dialoga.apps.trident.databinding.GroupWidgetTransferenceItemRowBinding
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.transference.WidgetTransferableDestiny
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.transference.WidgetTransferenceDialog

class GroupViewHolder(private val binding: GroupWidgetTransferenceItemRowBinding, private val listItemClickListener: WidgetTransferenceDialog):
    WidgetTransferViewHolder<GroupWidgetTransferenceItemRowBinding>(binding){

    override fun bind(destiny: WidgetTransferableDestiny) {
        binding.root.setOnClickListener {
            listItemClickListener.onItemClicked(destiny)
        }
        // This layout names its label transferenceText rather than textView as the other rows do.
        binding.transferenceText.text = destiny.title
    }
}
