/*
 * Renders a broadcast destination as a row with its name in gray, and hands the bound item to the
 * forward dialog's confirmForward when the row is tapped.
 */
package trident.com.dialoga.apps.trident.ui.forward

import android.graphics.Color
import android.view.View
import trident.com.dialoga.apps.trident.databinding.RecyclerViewForwardBroadcastRowItemBinding
import trident.com.dialoga.apps.trident.pojos.Sendable

class BroadcastForwardContactViewHolder(
        private val binding: RecyclerViewForwardBroadcastRowItemBinding,
        private val clickListener: ForwardMessageDialog
) : ForwardContactViewHolder<RecyclerViewForwardBroadcastRowItemBinding>(binding), View.OnClickListener {

    /**
     * Set by bind and read by onClick; it stays null until the first bind, so an earlier tap
     * forwards nothing.
     */
    private var broadcast: Sendable? = null

    override fun bind(broadcastItem: Sendable) {
        itemView.setOnClickListener(this)

        broadcast = broadcastItem

        binding.textView1.setTextColor(Color.parseColor("#4c4c4c"))
        binding.textView1.text = broadcastItem.name
    }

    override fun onClick(v: View) {
        broadcast?.let { clickListener.confirmForward(it) }
    }

}
