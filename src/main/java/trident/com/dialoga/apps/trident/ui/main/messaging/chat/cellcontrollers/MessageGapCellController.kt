/*
 * Adapter for one gap row in the chat list. Binding only attaches a click listener to
 * actionButton, and the item reports the TYPE_GAP view type.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.cellcontrollers

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.MessageViewHolderType

class MessageGapCellController() : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        TODO()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        // The cast requires a MessageGapCellControllerViewHolder; other holders throw
        // ClassCastException.
        val messageHolder = holder as MessageGapCellControllerViewHolder
        with(messageHolder.binding) {
            actionButton.setOnClickListener { }
        }
    }

    override fun getItemCount(): Int {
        return 1
    }

    override fun getItemViewType(position: Int): Int {
        return MessageViewHolderType.TYPE_GAP.viewType
    }

}
