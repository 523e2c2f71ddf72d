/*
 * Shows one broadcast-list row in the transference list. bind puts the destiny's title in the
 * row's text and hooks a tap on the whole row to the dialog's onItemClicked.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.transference.adapter

import trident.com.dialoga.apps.trident.databinding.BroadcastlistWidgetTransferenceItemRowBinding
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.transference.WidgetTransferableDestiny
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.transference.WidgetTransferenceDialog

class BroadcastListViewHolder(private val binding: BroadcastlistWidgetTransferenceItemRowBinding, private val listItemClickListener: WidgetTransferenceDialog):
    WidgetTransferViewHolder<BroadcastlistWidgetTransferenceItemRowBinding>(binding){

    override fun bind(destiny: WidgetTransferableDestiny) {
        // The lambda captures the destiny of this bind call, so when the holder is recycled and
        // bound again it reports the new item.
        binding.root.setOnClickListener {
            listItemClickListener.onItemClicked(destiny)
        }
        binding.textView.text = destiny.title
    }
}
