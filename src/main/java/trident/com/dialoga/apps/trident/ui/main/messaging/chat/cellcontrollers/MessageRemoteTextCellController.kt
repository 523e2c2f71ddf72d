package trident.com.dialoga.apps.trident.ui.main.messaging.chat.cellcontrollers

import android.graphics.BlendMode
import android.graphics.BlendModeColorFilter
import android.graphics.PorterDuff
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import trident.com.dialoga.apps.trident.R
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.MessageViewHolderType

/**
 * RecyclerView adapter for rendering incoming message bubbles.
 * Handles plain text messages received from remote senders.
 *
 * Features:
 * - Displays message content, date and origin
 * - Supports long-press and click gestures
 * - Highlights messages with a different background
 * - Optional background color filtering
 *
 * @property viewModel View model containing message data
 * @property onClick Callback for click events
 * @property onLongClick Callback for long-press events
 * @property onBound Optional callback executed after binding
 */
class MessageRemoteTextCellController(
    private val viewModel: MessageRemoteTextViewModel,
    private val onClick: () -> Unit,
    private val onLongClick: () -> Unit,
    private val onBound: (() -> Unit)?,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val handler = Handler(Looper.getMainLooper())

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast throws ClassCastException for any other holder type. onCreateViewHolder always
        // throws, so this adapter never creates its own holders.
        val viewHolder = holder as MessageRemoteTextCellControllerViewHolder
        val binding = viewHolder.binding

        binding.statusText.text = viewModel.message

        binding.timeText.text = viewModel.dateText

        binding.messageText.text = viewModel.origin
        binding.messageText.visibility = if (viewModel.isOriginVisible) View.VISIBLE else View.GONE

        if (viewModel.clearBackground) {
            binding.contentLayout.background.clearColorFilter()
        } else {
            // BlendModeColorFilter exists only from API 29 (Q). Older devices use the PorterDuff
            // overload with SRC_ATOP.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                binding.contentLayout.background.colorFilter = BlendModeColorFilter(
                    viewModel.backgroundColor,
                    BlendMode.SRC_ATOP,
                )
            } else {
                binding.contentLayout.background.setColorFilter(
                    viewModel.backgroundColor,
                    PorterDuff.Mode.SRC_ATOP,
                )
            }
        }

        // Check to see of the message is highlighted.
        if (viewModel.isHighlighted) {
            // Replacing the drawable drops the color filter set above, because that filter belongs
            // to the previous background.
            binding.contentLayout.background = (ContextCompat.getDrawable(
                holder.itemView.context,
                R.drawable.bg_pressed,
            ))

            // For a highlighted message onBound runs twice: at the end of this method, and again
            // about 1000 ms later on the main thread.
            val delay: () -> Unit = { onBound?.invoke() }
            handler.postDelayed(delay, 1000)
        }

        binding.contentLayout.setOnLongClickListener {
            onLongClick.invoke()
            // Returning true consumes the long press, so the click listener does not also fire.
            true
        }

        binding.contentLayout.setOnClickListener {
            onClick.invoke()
        }

        onBound?.invoke()
    }

    /**
     * Returns the view type identifier
     */
    override fun getItemViewType(position: Int): Int {
        return MessageViewHolderType.TYPE_REMOTE.viewType
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        throw NotImplementedError()
    }

    /**
     * The adapter always holds exactly one cell, so position is ignored throughout.
     */
    override fun getItemCount(): Int {
        return 1
    }
}
