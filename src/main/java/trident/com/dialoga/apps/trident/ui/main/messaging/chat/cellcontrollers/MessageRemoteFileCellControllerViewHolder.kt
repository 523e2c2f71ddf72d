/*
 * Wraps the generated remote-file row binding so MessageRemoteFileCellController can reach the
 * row's views after casting the holder.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.cellcontrollers

import androidx.recyclerview.widget.RecyclerView
import trident.com.dialoga.apps.trident.databinding.FragmentMainMessagingRowItemRemoteFile2Binding

class MessageRemoteFileCellControllerViewHolder(val binding: FragmentMainMessagingRowItemRemoteFile2Binding) :
    RecyclerView.ViewHolder(
        binding.root
    ) {
}
