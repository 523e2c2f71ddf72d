/*
 * Adapter that shows one remote forwarded-text message row from a
 * MessageRemoteForwardedTextViewModel. Each bind fills the message, time, origin and forwarded
 * text and tints the bubble. It then wires click and long-click to the caller. For a highlighted
 * model it swaps in the highlight background and posts a ViewHolderHighlightRunnable on the main
 * thread one second later. A non-null messageClickInvoker runs at the end of every bind.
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
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import trident.com.dialoga.apps.trident.R
import trident.com.dialoga.apps.trident.databinding.FragmentMainMessagingRowItemRemoteForwardedBinding
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.MessageViewHolderType

class MessageRemoteForwardedTextCellController(
    private val viewModel: MessageRemoteForwardedTextViewModel,
    private val onClick: () -> Unit,
    private val onLongClick: () -> Unit,
    private val messageClickInvoker: (() -> Unit)?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Bound to the main looper, so delayed highlight runnables run on the UI thread.
     */
    private val mainHandler = Handler(Looper.getMainLooper())

    override fun getItemViewType(position: Int): Int {
        return MessageViewHolderType.TYPE_REMOTE_FORWARDED.viewType
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        TODO()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast requires a MessageRemoteForwardedTextCellControllerViewHolder; any other holder
        // type throws ClassCastException.
        val binding = (holder as MessageRemoteForwardedTextCellControllerViewHolder).binding
        binding.statusText.setText(viewModel.message)
        binding.timeText.setText(viewModel.dateText)
        val origin = viewModel.origin
        val txt = binding.immessageFrom
        val binding2: FragmentMainMessagingRowItemRemoteForwardedBinding = binding
        txt.setText(origin)
        // GONE removes the origin line from the layout when it should not show.
        txt.visibility = if (viewModel.isOriginVisible) View.VISIBLE else View.GONE
        binding2.forwardedText.setText(viewModel.forwardedText)
        // clearBackground wins over backgroundColor. API 29 and up tints with
        // BlendModeColorFilter, older versions with PorterDuff, both SRC_ATOP.
        if (viewModel.clearBackground) {
            binding2.contentLayout.background.clearColorFilter()
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            binding2.contentLayout.background.colorFilter =
                BlendModeColorFilter(viewModel.backgroundColor, BlendMode.SRC_ATOP)
        } else {
            binding2.contentLayout.background
                .setColorFilter(viewModel.backgroundColor, PorterDuff.Mode.SRC_ATOP)
        }
        // The highlight drawable replaces the background tinted just above. Each bind of a
        // highlighted model posts its own runnable with a 1000 ms delay, passing this adapter, the
        // holder and 0.
        if (viewModel.isHighlighted) {
            binding2.contentLayout.background = ContextCompat.getDrawable(
                holder.itemView.context,
                R.color.highlight_background
            )
            mainHandler.postDelayed(
                ViewHolderHighlightRunnable(this, holder, 0),
                1000
            )
        }
        // Returning true consumes the long press, so onClick is not also triggered.
        binding2.contentLayout.setOnLongClickListener {
            onLongClick()
            true
        }
        binding2.contentLayout.setOnClickListener {
            onClick()
        }
        // This runs after all listeners are set; a null messageClickInvoker is skipped.
        messageClickInvoker?.invoke()
    }

    /**
     * This adapter always holds exactly one item, the single message cell.
     */
    override fun getItemCount(): Int {
        return 1
    }
}
