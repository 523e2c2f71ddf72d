/*
 * Holds the generated view binding for a local-message row, so the controller reaches its views
 * directly.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.cellcontrollers

import androidx.recyclerview.widget.RecyclerView
import trident.com.dialoga.apps.trident.databinding.FragmentMainMessagingRowItemLocalBinding

class MessageLocalTextCellControllerViewHolder(
    val binding: FragmentMainMessagingRowItemLocalBinding,
) : RecyclerView.ViewHolder(binding.root)
