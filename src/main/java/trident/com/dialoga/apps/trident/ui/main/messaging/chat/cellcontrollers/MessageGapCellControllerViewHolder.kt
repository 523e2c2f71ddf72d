/*
 * Holds the generated binding for the gap row, so the gap controller can reach its actionButton.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.cellcontrollers

import androidx.recyclerview.widget.RecyclerView
import trident.com.dialoga.apps.trident.databinding.FragmentMainMessagingRowGapBinding

class MessageGapCellControllerViewHolder (
    val binding: FragmentMainMessagingRowGapBinding
): RecyclerView.ViewHolder(binding.root)
