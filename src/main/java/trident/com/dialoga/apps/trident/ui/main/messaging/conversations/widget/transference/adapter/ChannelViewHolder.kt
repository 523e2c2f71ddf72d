/*
 * Shows one channel row in the transference list. bind writes the destiny's title into the row's
 * text and sends a tap on the row to the dialog's onItemClicked.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.transference.adapter

import trident.com.dialoga.apps.trident.databinding.ChannelWidgetTransferenceItemRowBinding
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.transference.WidgetTransferableDestiny
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.transference.WidgetTransferenceDialog

class ChannelViewHolder(private val binding: ChannelWidgetTransferenceItemRowBinding, private val listItemClickListener: WidgetTransferenceDialog):
    WidgetTransferViewHolder<ChannelWidgetTransferenceItemRowBinding>(binding){

    override fun bind(destiny: WidgetTransferableDestiny) {
        // The listener is set again on every bind, replacing the one from any earlier item this
        // recycled holder showed.
        binding.root.setOnClickListener {
            listItemClickListener.onItemClicked(destiny)
        }
        binding.textView.text = destiny.title
    }
}
