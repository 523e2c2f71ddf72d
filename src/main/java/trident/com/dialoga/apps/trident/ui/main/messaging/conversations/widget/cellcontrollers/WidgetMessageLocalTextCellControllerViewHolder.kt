/*
 * Holds the generated binding for the single-line local message row, exposing its views to
 * WidgetMessageLocalTextCellController.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.cellcontrollers

import androidx.recyclerview.widget.RecyclerView
import trident.com.dialoga.apps.trident.databinding.FragmentWidgetMessagingRowItemLocalBinding

class WidgetMessageLocalTextCellControllerViewHolder(val binding: FragmentWidgetMessagingRowItemLocalBinding) :
    RecyclerView.ViewHolder(binding.root)
