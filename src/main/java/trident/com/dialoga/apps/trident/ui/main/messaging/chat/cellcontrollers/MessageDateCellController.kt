/*
 * Adapter that always presents exactly one date separator row, writing the view model's dateText
 * into the bound holder's dateText view and reporting the TYPE_DATE view type.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.cellcontrollers

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.MessageViewHolderType

class MessageDateCellController(
    private val viewModel: MessageDateViewModel
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        TODO()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        // Requires a MessageDateCellControllerViewHolder; any other holder type throws
        // ClassCastException here.
        val messageHolder = holder as MessageDateCellControllerViewHolder
        with(messageHolder.binding) {
            dateText.text = viewModel.dateText
        }
    }

    override fun getItemCount(): Int {
        return 1
    }

    override fun getItemViewType(position: Int): Int {
        return MessageViewHolderType.TYPE_DATE.viewType
    }

}
