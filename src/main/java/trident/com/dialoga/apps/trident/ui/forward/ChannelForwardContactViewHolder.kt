/*
 * Renders a channel destination as a row with its name in gray, and passes the bound channel to
 * the forward dialog's confirmForward on tap.
 */
package trident.com.dialoga.apps.trident.ui.forward

import android.graphics.Color
import android.view.View
import trident.com.dialoga.apps.trident.databinding.RecyclerViewForwardChannelRowItemBinding
import trident.com.dialoga.apps.trident.pojos.Sendable

class ChannelForwardContactViewHolder(
        private val binding: RecyclerViewForwardChannelRowItemBinding,
        private val clickListener: ForwardMessageDialog
) : ForwardContactViewHolder<RecyclerViewForwardChannelRowItemBinding>(binding), View.OnClickListener {

    /**
     * Replaced on each bind, so a recycled row forwards the item it last showed; it is null before
     * any bind.
     */
    private var channel: Sendable? = null

    override fun bind(channelItem: Sendable) {
        itemView.setOnClickListener(this)

        channel = channelItem

        binding.text.setTextColor(Color.parseColor("#4c4c4c"))
        binding.text.text = channelItem.name
    }

    override fun onClick(v: View) {
        channel?.let { clickListener.confirmForward(it) }
    }

}
