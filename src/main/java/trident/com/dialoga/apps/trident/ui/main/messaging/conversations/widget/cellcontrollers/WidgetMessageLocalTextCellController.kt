/*
 * Binds a WidgetMessageLocalTextViewModel onto a one-row RecyclerView adapter: status icon,
 * message text and color, and date, with the background set on the text view itself rather than on
 * a container.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.cellcontrollers

import android.graphics.PorterDuff
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.WidgetMessageViewHolderType

class WidgetMessageLocalTextCellController(private val viewModel: WidgetMessageLocalTextViewModel) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Every position reports TYPE_LOCAL's view type.
     */
    override fun getItemViewType(position: Int) = WidgetMessageViewHolderType.TYPE_LOCAL.viewType

    override fun onCreateViewHolder(
        viewGroup: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder = TODO()

    /**
     * Casting to WidgetMessageLocalTextCellControllerViewHolder throws ClassCastException for any
     * other holder; position is unused because getItemCount is always 1.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val binding = (holder as WidgetMessageLocalTextCellControllerViewHolder).binding
        binding.image.visibility = viewModel.statusVisibility
        binding.image.setImageResource(viewModel.statusResourceId)
        // MULTIPLY tints the status icon by statusColor.
        binding.image.setColorFilter(viewModel.statusColor, PorterDuff.Mode.MULTIPLY)
        binding.tvText.text = viewModel.message
        binding.tvText.setTextColor(viewModel.messageColor)
        binding.firstText.text = viewModel.dateText
        binding.tvText.background = viewModel.background
    }

    override fun getItemCount(): Int = 1
}
