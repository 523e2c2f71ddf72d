/*
 * Wraps the data binding of the remote forwarded-text message row so a RecyclerView can hold and
 * recycle it.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.cellcontrollers

import androidx.recyclerview.widget.RecyclerView

import trident.com.dialoga.apps.trident.databinding.FragmentMainMessagingRowItemRemoteForwardedBinding

class MessageRemoteForwardedTextCellControllerViewHolder(
    val binding: FragmentMainMessagingRowItemRemoteForwardedBinding
) : RecyclerView.ViewHolder(binding.root)
