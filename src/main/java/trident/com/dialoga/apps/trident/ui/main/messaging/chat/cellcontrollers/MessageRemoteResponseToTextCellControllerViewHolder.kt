/*
 * Keeps the generated binding for the remote reply-to-text row; its root becomes itemView, and the
 * text cell controller casts to this type to reach views.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.cellcontrollers

import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView

import trident.com.dialoga.apps.trident.databinding.FragmentMainMessagingRowItemRemoteResponseToBinding

@StabilityInferred(parameters = 0)
class MessageRemoteResponseToTextCellControllerViewHolder (
    binding: FragmentMainMessagingRowItemRemoteResponseToBinding
) : RecyclerView.ViewHolder(
    binding.root
) {
    val binding = binding
}
