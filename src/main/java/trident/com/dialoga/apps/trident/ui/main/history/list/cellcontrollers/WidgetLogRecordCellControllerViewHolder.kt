/*
 * Holds the generated ItemRowWidgetLogBinding so binding code can reach the row's views without
 * lookups.
 */
package trident.com.dialoga.apps.trident.ui.main.history.list.cellcontrollers

import androidx.recyclerview.widget.RecyclerView
import trident.com.dialoga.apps.trident.databinding.ItemRowWidgetLogBinding

class WidgetLogRecordCellControllerViewHolder(
    val binding: ItemRowWidgetLogBinding
) : RecyclerView.ViewHolder(binding.root)
