package trident.com.dialoga.apps.trident.ui.main.messaging.chat.cellcontrollers

import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView
import trident.com.dialoga.apps.trident.databinding.FragmentMainMessagingRowItemLocalImageFileBinding

/**
 * Holds the view binding for a local image message row, which gives
 * MessageLocalDirectImageCellController direct access to the thumbnail, image, labels and
 * containers it sets.
 */
@StabilityInferred(parameters = 0)
class MessageLocalDirectImageFileCellControllerViewHolder(
    val binding: FragmentMainMessagingRowItemLocalImageFileBinding
) : RecyclerView.ViewHolder(binding.root)
