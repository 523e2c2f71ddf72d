/*
 * Holds the generated binding for the date separator row, so the date controller can reach its
 * dateText view.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.cellcontrollers

import androidx.recyclerview.widget.RecyclerView
import trident.com.dialoga.apps.trident.databinding.FragmentMainMessagingRowItemDateBinding

class MessageDateCellControllerViewHolder (
    val binding: FragmentMainMessagingRowItemDateBinding
): RecyclerView.ViewHolder(binding.root)
