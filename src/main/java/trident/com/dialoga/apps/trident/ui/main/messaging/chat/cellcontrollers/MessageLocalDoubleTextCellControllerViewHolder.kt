/*
 * Holds the view binding for the two-line local message row, so
 * MessageLocalDoubleTextCellController can reach its layout, texts and status image after a cast.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.cellcontrollers

import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView
import trident.com.dialoga.apps.trident.databinding.FragmentMainMessagingRowItemLocalDoubleBinding

@StabilityInferred(parameters = 0)
class MessageLocalDoubleTextCellControllerViewHolder(
    val binding: FragmentMainMessagingRowItemLocalDoubleBinding
) : RecyclerView.ViewHolder(binding.root)
