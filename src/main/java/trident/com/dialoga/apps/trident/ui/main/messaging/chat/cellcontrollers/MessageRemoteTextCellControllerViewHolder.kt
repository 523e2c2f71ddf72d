package trident.com.dialoga.apps.trident.ui.main.messaging.chat.cellcontrollers

import androidx.recyclerview.widget.RecyclerView
import trident.com.dialoga.apps.trident.databinding.FragmentMainMessagingRowItemRemoteBinding

/**
 * ViewHolder implementation for the [MessageRemoteTextCellController] adapter.
 * Holds the view binding for the message cell layout.
 *
 * @property binding The view binding for the message cell layout
 */
class MessageRemoteTextCellControllerViewHolder(
    val binding: FragmentMainMessagingRowItemRemoteBinding,
) : RecyclerView.ViewHolder(binding.root)
