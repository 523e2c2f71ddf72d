/*
 * Holds the generated binding for the unsent local file row, with its rootLayout as the item view
 * RecyclerView reuses.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.cellcontrollers

import androidx.recyclerview.widget.RecyclerView
import trident.com.dialoga.apps.trident.databinding.FragmentMainMessagingRowItemUnsentLocalFileBinding

class MessageUnsentLocalFileCellControllerViewHolder(val binding:
    FragmentMainMessagingRowItemUnsentLocalFileBinding):
    RecyclerView.ViewHolder(binding.rootLayout)
