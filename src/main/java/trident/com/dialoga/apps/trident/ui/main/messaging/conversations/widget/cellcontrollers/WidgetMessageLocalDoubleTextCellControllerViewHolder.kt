/*
 * Holds the generated view binding for the local two-line message row so the cell controller can
 * reach its views.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.cellcontrollers

import androidx.recyclerview.widget.RecyclerView
import trident.com.dialoga.apps.trident.databinding.FragmentWidgetMessagingRowDoubleTextItemLocalBinding

class WidgetMessageLocalDoubleTextCellControllerViewHolder(val binding: FragmentWidgetMessagingRowDoubleTextItemLocalBinding) :
    RecyclerView.ViewHolder(binding.root)
