/*
 * Holds the generated binding for the remote two-line message row so
 * WidgetMessageRemoteDoubleTextCellController can set its texts and background.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.cellcontrollers

import androidx.recyclerview.widget.RecyclerView
import trident.com.dialoga.apps.trident.databinding.FragmentWidgetMessagingRowDoubleTextItemRemoteBinding

class WidgetMessageRemoteDoubleTextCellControllerViewHolder(val binding: FragmentWidgetMessagingRowDoubleTextItemRemoteBinding) :
    RecyclerView.ViewHolder(binding.root)
