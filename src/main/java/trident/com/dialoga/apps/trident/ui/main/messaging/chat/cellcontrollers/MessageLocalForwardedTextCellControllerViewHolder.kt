/*
 * Holds the generated row binding so binding code can reach its views; rootLayout becomes the item
 * view.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.cellcontrollers

import androidx.recyclerview.widget.RecyclerView
import trident.com.dialoga.apps.trident.databinding.FragmentMainMessagingRowItemLocalForwardedBinding

class MessageLocalForwardedTextCellControllerViewHolder(
    val binding: FragmentMainMessagingRowItemLocalForwardedBinding
): RecyclerView.ViewHolder(binding.rootLayout)
