/*
 * Renders one locally sent text message as a single-row RecyclerView adapter built from a
 * MessageLocalTextViewModel. Binding copies the status icon, its tint, the text and the time into
 * the row, then either clears the bubble tint or applies the background color. Clicks and
 * long-clicks on the bubble are forwarded to the supplied callbacks. A one-time highlight swaps
 * the bubble background for a second, then restores it through a main-thread handler and rebinds
 * the row.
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

class MessageLocalTextCellController(
    private val viewModel: MessageLocalTextViewModel,
    private val onClick: () -> Unit,
    private val onLongClick: () -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Bound to the main looper so the delayed restore runs on the UI thread, where views may be
     * changed.
     */
    private val handler: Handler = Handler(Looper.getMainLooper())

    /** Set once the highlight has been shown, so later binds do not show it again. */
    private var highlightShown = false

    override fun getItemViewType(position: Int): Int {
        return MessageViewHolderType.TYPE_LOCAL.viewType
    }

    override fun getItemCount(): Int {
        return 1
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        TODO()
    }

    override fun onBindViewHolder(
        viewHolder: RecyclerView.ViewHolder,
        position: Int
    ) {
        // The cast requires that holders reaching this adapter are
        // MessageLocalTextCellControllerViewHolder instances.
        with((viewHolder as MessageLocalTextCellControllerViewHolder).binding) {
            iconImage.visibility = viewModel.statusVisibility
            iconImage.setImageResource(viewModel.statusResourceId)
            // MULTIPLY scales the icon's pixels by statusColor, so white areas take the color and
            // transparent areas stay transparent.
            iconImage.setColorFilter(viewModel.statusColor, PorterDuff.Mode.MULTIPLY)
            messageText.text = viewModel.message
            timeText.text = viewModel.dateText

            if (viewModel.clearBackground) {
                bubbleLayout.background.clearColorFilter()
            } else {
                // BlendModeColorFilter needs API 29; older devices fall back to a PorterDuff
                // SRC_ATOP filter.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    bubbleLayout.background.colorFilter = BlendModeColorFilter(
                        viewModel.backgroundColor,
                        BlendMode.SRC_ATOP)
                } else {
                    bubbleLayout.background.setColorFilter(viewModel.backgroundColor, PorterDuff.Mode.SRC_ATOP)
                }
            }
            // The flag is set before the swap, so the rebind requested below skips this branch and
            // the highlight shows once per controller.
            if (viewModel.isHighlighted && !highlightShown) {
                highlightShown = true
                // Kept so the tinted background can be put back once the highlight ends.
                val normalBackground = bubbleLayout.background
                bubbleLayout.background = ContextCompat.getDrawable(
                    viewHolder.itemView.context,
                    R.color.highlight_background
                )
                // Restore the normal background and refresh the cell once the highlight has been
                // shown for a second
                handler.postDelayed({
                    bubbleLayout.background = normalBackground
                    // The rebind reapplies the color filter, and because highlightShown is already
                    // true, no new highlight starts.
                    notifyItemChanged(viewHolder.bindingAdapterPosition)
                }, 1000L)
            }

            bubbleLayout.setOnLongClickListener {
                onLongClick()
                // Returning true consumes the long press, so the click listener does not also
                // fire.
                true
            }

            bubbleLayout.setOnClickListener {
                onClick()
            }
        }

    }
}
