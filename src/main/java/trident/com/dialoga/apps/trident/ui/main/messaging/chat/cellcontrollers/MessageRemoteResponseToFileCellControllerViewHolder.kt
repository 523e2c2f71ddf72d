/*
 * Holds the generated binding for the remote reply-to-file row so the cell controller can reach
 * its views directly; the binding's root becomes itemView.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.cellcontrollers

import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView

import trident.com.dialoga.apps.trident.databinding.FragmentMainMessagingRowItemRemoteFileResponseToBinding

@StabilityInferred(parameters = 0)
class MessageRemoteResponseToFileCellControllerViewHolder (
    binding: FragmentMainMessagingRowItemRemoteFileResponseToBinding
) : RecyclerView.ViewHolder(
    binding.root
) {
    val binding = binding
}
