/*
 * Holds the generated view binding for a local-video row, so the cell controller can reach its
 * views; the binding's root becomes the item view.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.cellcontrollers

import androidx.recyclerview.widget.RecyclerView
import trident.com.dialoga.apps.trident.databinding.FragmentMainMessagingRowItemLocalVideoFileBinding

class MessageLocalVideoFileCellControllerViewHolder(
    val binding: FragmentMainMessagingRowItemLocalVideoFileBinding
) : RecyclerView.ViewHolder(binding.root) {}
