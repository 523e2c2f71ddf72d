/*
 * Binds one remote reply-to-text message row. It fills the message and date, tints the body bubble
 * unless clearBackground is set, wires click and long-click callbacks, and shows the quoted member
 * name, divider colour and quoted text. Like the file variant, it is a one-item adapter that only
 * binds. Since onCreateViewHolder throws, the caller must supply a
 * MessageRemoteResponseToTextCellControllerViewHolder.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.cellcontrollers

import android.graphics.BlendMode
import android.graphics.BlendModeColorFilter
import android.graphics.PorterDuff
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import trident.com.dialoga.apps.trident.databinding.FragmentMainMessagingRowItemRemoteResponseToBinding
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.MessageClickInvoker
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.MessageViewHolderType

class MessageRemoteResponseToTextCellController(
    private val viewModel: MessageRemoteResponseToTextViewModel,
    private val onClick: () -> Unit,
    private val onLongClick: () -> Unit,
    private val bindCallback: MessageClickInvoker?,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemViewType(position: Int) = MessageViewHolderType.TYPE_REMOTE_RESPONSE_TO.viewType

    override fun getItemCount(): Int = 1

    /**
     * Calling this always throws NotImplementedError, so holders must come from outside this
     * adapter.
     */
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        throw NotImplementedError()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        // The cast throws ClassCastException for any other holder type.
        val binding = (holder as MessageRemoteResponseToTextCellControllerViewHolder).binding

        binding
            .messageText.text = viewModel.message
        // The date text goes into headerText, not into the view named timeText.
        binding
            .headerText.text = viewModel.dateText

        val bodyLayout = binding.bodyLayout

        if (viewModel.clearBackground) {
            // Removing the filter resets a recycled view that an earlier bind tinted.
            bodyLayout.background.clearColorFilter()
        } else {
            // API 29+ uses BlendModeColorFilter with SRC_ATOP. Earlier versions fall back to
            // PorterDuff SRC_ATOP.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                bodyLayout.background.colorFilter =
                    BlendModeColorFilter(
                        viewModel.backgroundColor,
                        BlendMode.SRC_ATOP
                    )
            } else {
                bodyLayout.background.setColorFilter(
                    viewModel.backgroundColor,
                    PorterDuff.Mode.SRC_ATOP
                )
            }
        }

        bodyLayout.setOnLongClickListener {
            onLongClick.invoke()
            // Returning true consumes the long press so no click follows it.
            true
        }

        bodyLayout.setOnClickListener {
            onClick.invoke()
        }

        binding
            .footerText.let {
                it.text = viewModel.memberName
                it.setTextColor(viewModel.memberNameTextColor)
            }

        // The divider gets a new ColorDrawable in the reply colour on every bind.
        binding
            .dividerView
            .background = ColorDrawable(viewModel.memberReplyViewColor)
        // timeText shows the quoted reply text, not a time.
        binding
            .timeText.text = viewModel.responseToText

        // The callback runs last, after every field is set; a null callback is skipped.
        bindCallback?.let {
            it.invoke()
        }
    }
}
