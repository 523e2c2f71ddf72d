/*
 * Binds a row that shows only the target's name in a fixed grey, and turns a tap into a forward
 * confirmation on the owning dialog for that target.
 */
package trident.com.dialoga.apps.trident.ui.forward

import android.graphics.Color
import android.view.View
import trident.com.dialoga.apps.trident.databinding.RecyclerViewForwardTotRowItemBinding
import trident.com.dialoga.apps.trident.pojos.Sendable

class ToTForwardContactViewHolder(
    private val binding: RecyclerViewForwardTotRowItemBinding,
    private val listItemClickListener: ForwardMessageDialog
) : ForwardContactViewHolder<RecyclerViewForwardTotRowItemBinding>(binding),
    View.OnClickListener {

    /**
     * Null until the first bind, so an earlier click is ignored.
     */
    private var sendable: Sendable? = null

    override fun bind(sendable: Sendable) {
        itemView.setOnClickListener(this)
        this.sendable = sendable
        // Fixed colour, unlike member rows, which take their colour from presence state.
        binding.text.setTextColor(Color.parseColor("#4c4c4c"))
        binding.text.text = sendable.name
    }

    override fun onClick(view: View) {
        sendable?.let { listItemClickListener.confirmForward(it) }
    }
}
