/*
 * Binds a single two-line local message into a RecyclerView adapter that always reports one row.
 * It takes the status icon, top and bottom text, date and background tint from the view model and
 * the click callbacks from the constructor. A highlighted message briefly gets a highlight
 * background, using a main-thread Handler and the highlightShown flag, which persists across
 * binds.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.cellcontrollers

import android.graphics.BlendMode
import android.graphics.BlendModeColorFilter
import android.graphics.PorterDuff
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import trident.com.dialoga.apps.trident.R
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.MessageViewHolderType

@StabilityInferred(parameters = 0)
class MessageLocalDoubleTextCellController(
    private val viewModel: MessageLocalDoubleTextViewModel,
    private val onClick: () -> Unit,
    private val onLongClick: () -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Bound to the main looper so the delayed highlight reset changes views on the UI thread.
     */
    private val handler: Handler = Handler(Looper.getMainLooper())

    /**
     * Set once and never cleared, so each adapter instance shows the highlight at most once, even
     * across later rebinds.
     */
    private var highlightShown = false

    override fun getItemViewType(position: Int): Int {
        return MessageViewHolderType.TYPE_LOCAL_DOUBLE.viewType
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        // The cast throws for any holder class other than
        // MessageLocalDoubleTextCellControllerViewHolder.
        val binding = (holder as MessageLocalDoubleTextCellControllerViewHolder).binding

        binding.imageView.visibility = View.VISIBLE
        binding.imageView.setImageResource(viewModel.statusResourceId)
        binding.imageView.setColorFilter(viewModel.statusColor, PorterDuff.Mode.MULTIPLY)

        binding.thirdText.text = viewModel.messageTop
        binding.secondText.text = viewModel.messageBottom
        binding.firstText.text = viewModel.dateText

        // The tint is cleared or reapplied on each bind because views are reused. SRC_ATOP tints
        // only the opaque pixels.
        if (viewModel.clearBackground) {
            binding.layout.background.clearColorFilter()
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            binding.layout.background.colorFilter = BlendModeColorFilter(viewModel.backgroundColor, BlendMode.SRC_ATOP)
        } else {
            binding.layout.background.setColorFilter(viewModel.backgroundColor, PorterDuff.Mode.SRC_ATOP)
        }

        // Replaces the background outright, then restores it and asks for a rebind after 1000 ms.
        // bindingAdapterPosition is read when the callback fires, not at bind time.
        if (viewModel.isHighlighted && !highlightShown) {
            // The flag flips before posting, so the rebind the callback requests takes the normal
            // path. Example: the first bind with isHighlighted shows the highlight, and 1000 ms
            // later the tinted background returns and notifyItemChanged(0) rebinds with
            // highlightShown already true.
            highlightShown = true

            // Captured after the tint above, so the restored drawable still carries its colour
            // filter.
            val normalBackground = binding.layout.background
            val background = ContextCompat.getDrawable(holder.itemView.context, R.color.highlight_background)
            binding.layout.background = background

            handler.postDelayed({
                binding.layout.background = normalBackground
                val adapterPosition = holder.bindingAdapterPosition
                // NO_POSITION means the holder is no longer bound to this adapter, so no change is
                // signalled.
                if (adapterPosition != RecyclerView.NO_POSITION) {
                    notifyItemChanged(adapterPosition)
                }
            }, 1000)
        }

        binding.layout.setOnLongClickListener {
            onLongClick.invoke()
            true
        }

        binding.layout.setOnClickListener {
            onClick.invoke()
        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        TODO()
    }

    override fun getItemCount(): Int {
        return 1
    }
}
