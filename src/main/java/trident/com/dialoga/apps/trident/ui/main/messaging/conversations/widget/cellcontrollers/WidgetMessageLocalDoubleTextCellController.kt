/*
 * Binds a WidgetMessageLocalDoubleTextViewModel onto a one-row RecyclerView adapter whose holder
 * is a WidgetMessageLocalDoubleTextCellControllerViewHolder: a status icon, two message lines
 * sharing one color, the container background and the date.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.cellcontrollers

import android.graphics.PorterDuff
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.WidgetMessageViewHolderType

class WidgetMessageLocalDoubleTextCellController(private val viewModel: WidgetMessageLocalDoubleTextViewModel) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Every position reports TYPE_LOCAL_DOUBLE's view type.
     */
    override fun getItemViewType(position: Int) = WidgetMessageViewHolderType.TYPE_LOCAL_DOUBLE.viewType

    override fun onCreateViewHolder(
        viewGroup: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder = TODO()

    /**
     * The holder must be a WidgetMessageLocalDoubleTextCellControllerViewHolder or the cast throws
     * ClassCastException; position is ignored because the adapter holds one row.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val binding = (holder as WidgetMessageLocalDoubleTextCellControllerViewHolder).binding
        binding.firstImage.visibility = viewModel.statusVisibility
        binding.firstImage.setImageResource(viewModel.statusResourceId)
        // MULTIPLY multiplies the icon's pixels by statusColor, so an opaque color tints the icon
        // while keeping its shape.
        binding.firstImage.setColorFilter(viewModel.statusColor, PorterDuff.Mode.MULTIPLY)
        binding.thirdText.text = viewModel.messageTop
        binding.thirdText.setTextColor(viewModel.messageColor)
        binding.secondText.text = viewModel.messageDown
        binding.secondText.setTextColor(viewModel.messageColor)
        binding.linearLayout.background = viewModel.background
        binding.firstText.text = viewModel.dateText
    }

    override fun getItemCount(): Int = 1
}
