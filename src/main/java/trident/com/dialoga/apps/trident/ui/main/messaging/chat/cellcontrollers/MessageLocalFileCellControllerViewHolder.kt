/*
 * Wraps a local-file row binding in a RecyclerView holder, using its root as the item view, for
 * MessageLocalFileCellController to cast and fill.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.cellcontrollers

import androidx.recyclerview.widget.RecyclerView
import trident.com.dialoga.apps.trident.databinding.FragmentMainMessagingRowItemLocalFile2Binding

class MessageLocalFileCellControllerViewHolder(
    val binding: FragmentMainMessagingRowItemLocalFile2Binding
) : RecyclerView.ViewHolder(binding.root)
