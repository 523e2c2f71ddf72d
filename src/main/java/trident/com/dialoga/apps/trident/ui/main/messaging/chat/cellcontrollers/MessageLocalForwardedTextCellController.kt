/*
 * Adapts a single chat row, a locally sent forwarded text message, for a RecyclerView by copying
 * fields of an immutable view model into the row's binding. Each bind tints the container
 * background or clears its tint, may swap in a selected drawable for one second, and routes taps
 * and long presses to the constructor callbacks. The main-thread handler and the highlightShown
 * flag are the only state kept between binds.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.cellcontrollers

import android.graphics.BlendMode
import android.graphics.BlendModeColorFilter
import android.graphics.PorterDuff
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import trident.com.dialoga.apps.trident.R
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.MessageViewHolderType

class MessageLocalForwardedTextCellController(
    private val viewModel: MessageLocalForwardedTextViewModel,
    private val onClick: () -> Unit,
    private val onLongClick: () -> Unit
): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val type = MessageViewHolderType.TYPE_LOCAL_FORWARDED.viewType

    private val mainHandler = Handler(Looper.getMainLooper())

    /**
     * Once set it is never reset, so a highlighted view model flashes at most once per controller
     * instance, however often the row is rebound.
     */
    private var highlightShown = false

    override fun getItemViewType(position: Int): Int {
        return type
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        throw NotImplementedError()
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        // The cast throws if the holder is of any other type.
        val holder = viewHolder as MessageLocalForwardedTextCellControllerViewHolder
        holder.binding.apply {
            imageView.visibility = viewModel.statusVisibility
            imageView.setImageResource(viewModel.statusResourceId)
            imageView.setColorFilter(viewModel.statusColor, PorterDuff.Mode.MULTIPLY)
            footerText.text = viewModel.message
            titleText.text = viewModel.dateText
            subtitleText.text = viewModel.forwardedText

            // A clear request wins over backgroundColor.
            if (viewModel.clearBackground) {
                container.background.clearColorFilter()
            } else {
                // SRC_ATOP paints the colour only over the drawable's opaque pixels, keeping the
                // rounded shape; BlendModeColorFilter needs API 29, so older versions use the
                // PorterDuff overload.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) container.background.colorFilter = BlendModeColorFilter(viewModel.backgroundColor, BlendMode.SRC_ATOP)
                else container.background.setColorFilter(viewModel.backgroundColor, PorterDuff.Mode.SRC_ATOP)
            }
            if (viewModel.isHighlighted && !highlightShown) {
                highlightShown = true
                // The current, possibly tinted, drawable is kept so the timer can put it back.
                val normalBackground = container.background
                container.background = ContextCompat.getDrawable(viewHolder.itemView.context,
                    R.drawable.rounded_outer_cell_selected
                )

                // Restore the normal background and refresh the cell once the highlight has been
                // shown for a second
                mainHandler.postDelayed({
                    container.background = normalBackground
                    // The rebind sees highlightShown already true, so it does not start another
                    // flash.
                    notifyItemChanged(viewHolder.bindingAdapterPosition)
                }, 1000)
            }


            container.setOnLongClickListener {
                dispatchLongClick()
                // Returning true consumes the long press, so no click follows it.
                true
            }
            container.setOnClickListener { dispatchClick() }
        }
    }

    private fun dispatchLongClick() {
        onLongClick()
    }

    private fun dispatchClick() {
        onClick()
    }

    override fun getItemCount(): Int {
        // Exactly one row, so position is never used.
        return 1
    }
}
