/*
 * Holds the inflated remote-video-file row binding so the cell controller can reach its views
 * after casting the holder.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.cellcontrollers

import androidx.recyclerview.widget.RecyclerView
import trident.com.dialoga.apps.trident.databinding.FragmentMainMessagingRowItemRemoteVideoFileBinding

class MessageRemoteVideoFileCellControllerViewHolder(
    val binding: FragmentMainMessagingRowItemRemoteVideoFileBinding
) : RecyclerView.ViewHolder(binding.root)
