/*
 * Adapter that shows one remote text message row, filled from a view model with the message text
 * and color, the date text and the bubble background.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.cellcontrollers

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.WidgetMessageViewHolderType

class WidgetMessageRemoteTextCellController(
    private val viewModel: WidgetMessageRemoteTextViewModel
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * The same type is returned for every position, which is always 0 here because there is only
     * one row.
     */
    override fun getItemViewType(position: Int): Int {
        return WidgetMessageViewHolderType.TYPE_REMOTE.viewType
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        TODO()
    }

    override fun getItemCount(): Int {
        return 1
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Precondition: the holder must be a WidgetMessageRemoteTextCellControllerViewHolder, or
        // this cast throws ClassCastException.
        holder as WidgetMessageRemoteTextCellControllerViewHolder
        holder.binding.run {
            holder.binding.tvText.apply {
                text = viewModel.message
                setTextColor(viewModel.messageColor)
            }
            primaryText.text = viewModel.dateText
            // The background goes on the same tvText view as the message, so the bubble wraps the
            // text; a null drawable removes the background.
            holder.binding.tvText.background = viewModel.background

        }
    }

}
