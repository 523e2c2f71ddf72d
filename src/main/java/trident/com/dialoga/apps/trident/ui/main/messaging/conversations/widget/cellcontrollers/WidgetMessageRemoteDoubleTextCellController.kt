/*
 * Binds a WidgetMessageRemoteDoubleTextViewModel onto a one-row RecyclerView adapter; unlike the
 * local variant there is no status icon, only two message lines in one color, the container
 * background and the date.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.cellcontrollers

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.WidgetMessageViewHolderType

class WidgetMessageRemoteDoubleTextCellController(private val viewModel: WidgetMessageRemoteDoubleTextViewModel) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun getItemViewType(position: Int) = WidgetMessageViewHolderType.TYPE_REMOTE_DOUBLE.viewType

    override fun onCreateViewHolder(
        viewGroup: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder = TODO()

    /**
     * The holder must be a WidgetMessageRemoteDoubleTextCellControllerViewHolder or the cast
     * throws ClassCastException; position is ignored as the adapter has one row.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val binding = (holder as WidgetMessageRemoteDoubleTextCellControllerViewHolder).binding
        binding.thirdText.text = viewModel.messageTop
        binding.thirdText.setTextColor(viewModel.messageColor)
        binding.secondText.text = viewModel.messageDown
        binding.secondText.setTextColor(viewModel.messageColor)
        binding.linearLayout.background = viewModel.background
        binding.firstText.text = viewModel.dateText
    }

    override fun getItemCount(): Int = 1
}
