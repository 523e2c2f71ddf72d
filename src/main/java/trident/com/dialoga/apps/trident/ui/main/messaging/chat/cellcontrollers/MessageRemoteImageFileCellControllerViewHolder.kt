/*
 * Wraps the data binding of the remote image-file message row for use in a RecyclerView.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.cellcontrollers

import androidx.recyclerview.widget.RecyclerView

import trident.com.dialoga.apps.trident.databinding.FragmentMainMessagingRowItemRemoteImageFileBinding

class MessageRemoteImageFileCellControllerViewHolder(
    val binding: FragmentMainMessagingRowItemRemoteImageFileBinding
) : RecyclerView.ViewHolder(binding.root)
