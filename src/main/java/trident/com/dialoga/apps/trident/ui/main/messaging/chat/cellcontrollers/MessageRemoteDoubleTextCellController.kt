/*
 * Shows one incoming two-line message as a one-row adapter: onBindViewHolder puts messageTop in
 * the status text, messageBottom in the title and the date in the time text, hides the separate
 * message text, tints or clears the bubble, wires the click callbacks and finally calls onBound.
 * Every position reports the remote double view type.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.cellcontrollers

import android.graphics.BlendMode
import android.graphics.BlendModeColorFilter
import android.graphics.PorterDuff
import android.os.Build
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.MessageViewHolderType

class MessageRemoteDoubleTextCellController(
    private val viewModel: MessageRemoteDoubleTextViewModel,
    private val onClick: () -> Unit,
    private val onLongClick: () -> Unit,
    private val onBound: (() -> Unit)?,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemViewType(position: Int): Int {
        return MessageViewHolderType.TYPE_REMOTE_DOUBLE.viewType
    }

    override fun getItemCount(): Int = 1

    override fun onCreateViewHolder(
        viewGroup: ViewGroup, viewType: Int
    ): RecyclerView.ViewHolder {
        throw NotImplementedError()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast throws ClassCastException for any other holder type.
        val binding = (holder as MessageRemoteDoubleTextCellControllerViewHolder).binding
        binding.statusText.text = viewModel.messageTop
        binding.titleText.text = viewModel.messageBottom
        binding.timeText.text = viewModel.dateText

        // Cleared as well as hidden, so a recycled row keeps no text from an earlier message.
        binding.messageText.text = ""
        binding.messageText.isVisible = false

        // Clearing removes a tint left on the reused background. Otherwise Q and later use
        // SRC_ATOP and older versions its PorterDuff form.
        when (viewModel.clearBackground) {
            true -> {
                binding.contentLayout.background.clearColorFilter()
            }

            else -> {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    binding.contentLayout.background.colorFilter = BlendModeColorFilter(
                        viewModel.backgroundColor, BlendMode.SRC_ATOP
                    )
                } else {
                    @Suppress("deprecation") binding.contentLayout.background.setColorFilter(
                        viewModel.backgroundColor, PorterDuff.Mode.SRC_ATOP
                    )
                }
            }
        }

        // Returning true consumes the long press, so the click listener does not fire after it.
        binding.contentLayout.setOnLongClickListener { onLongClick.invoke(); true }
        binding.contentLayout.setOnClickListener { onClick.invoke() }
        // Runs only after every field and listener is set; a null callback is skipped.
        onBound?.invoke()
    }
}
