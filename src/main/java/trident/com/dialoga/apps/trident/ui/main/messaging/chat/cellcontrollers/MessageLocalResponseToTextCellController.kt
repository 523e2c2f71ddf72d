/*
 * Binds one chat row for a locally sent reply to a text message from a
 * MessageLocalResponseToTextViewModel. It sets the status icon tint, message and date, the bubble
 * tint or cleared filter, the tap and long-press callbacks, the member name, the colored reply bar
 * and the quoted text. It follows the file-reply controller step for step, except that the quoted
 * part is plain text. Nothing is loaded asynchronously and binding completes synchronously.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.cellcontrollers

import android.graphics.BlendMode
import android.graphics.BlendModeColorFilter
import android.graphics.PorterDuff
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.MessageViewHolderType

class MessageLocalResponseToTextCellController(
        private val viewModel: MessageLocalResponseToTextViewModel,
        private val onClick: () -> Unit,
        private val onLongClick: () -> Unit
) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemViewType(position: Int): Int {
        return MessageViewHolderType.TYPE_LOCAL_RESPONSE_TO.viewType
    }

    override fun onCreateViewHolder(
            viewGroup: ViewGroup,
            viewType: Int
    ): RecyclerView.ViewHolder {
        TODO()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // A holder of any other class throws ClassCastException here.
        holder as MessageLocalResponseToTextCellControllerViewHolder

        val binding = holder.binding

        binding.avatar.visibility = viewModel.statusVisibility
        binding.avatar.setImageResource(viewModel.statusResourceId)
        binding.avatar.setColorFilter(
                viewModel.statusColor,
                PorterDuff.Mode.MULTIPLY
        )

        // Here firstText holds the message and secondText the date, the reverse of the file-reply
        // row's slots.
        binding.firstText.text = viewModel.message
        binding.secondText.text = viewModel.dateText

        // When true, backgroundColor is ignored and any earlier filter is removed.
        if (viewModel.clearBackground) {
            binding.container.background.clearColorFilter()
        } else {
            // BlendModeColorFilter exists only from API 29 (Q). Older devices fall back to a
            // PorterDuff SRC_ATOP filter instead.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                binding.container.background.colorFilter = BlendModeColorFilter(
                        viewModel.backgroundColor,
                        BlendMode.SRC_ATOP
                )
            } else {
                binding.container.background.setColorFilter(
                        viewModel.backgroundColor,
                        PorterDuff.Mode.SRC_ATOP
                )
            }
        }
        binding.container.setOnLongClickListener {
            onLongClick.invoke()
            // Returning true consumes the long press, so onClick does not also fire.
            true
        }

        binding.container.setOnClickListener {
            onClick.invoke()
        }

        val memberName = viewModel.memberName
        binding.thirdText.text = memberName
        binding.thirdText.setTextColor(viewModel.memberNameTextColor)

        val color = viewModel.memberReplyViewColor
        binding.line.background = ColorDrawable(color)
        binding.fourthText.text = viewModel.responseToText
    }

    /**
     * Always one row per controller.
     */
    override fun getItemCount(): Int {
        return 1
    }
}
