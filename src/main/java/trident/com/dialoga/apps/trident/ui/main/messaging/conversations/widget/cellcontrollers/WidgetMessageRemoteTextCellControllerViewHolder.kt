/*
 * Holds the generated binding for the remote message row, so the adapter can set that row's views
 * directly.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.cellcontrollers

import androidx.recyclerview.widget.RecyclerView

import trident.com.dialoga.apps.trident.databinding.FragmentWidgetMessagingRowItemRemoteBinding

class WidgetMessageRemoteTextCellControllerViewHolder(
    val binding: FragmentWidgetMessagingRowItemRemoteBinding
): RecyclerView.ViewHolder(binding.root)
