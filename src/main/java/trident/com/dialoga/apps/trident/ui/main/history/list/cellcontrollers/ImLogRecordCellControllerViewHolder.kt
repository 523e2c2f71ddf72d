/*
 * Wraps an ItemRowImLogBinding and uses its root as the item view, for ImLogRecordCellController
 * to bind.
 */
package trident.com.dialoga.apps.trident.ui.main.history.list.cellcontrollers

import androidx.recyclerview.widget.RecyclerView
import trident.com.dialoga.apps.trident.databinding.ItemRowImLogBinding

class ImLogRecordCellControllerViewHolder(val binding: ItemRowImLogBinding) :
    RecyclerView.ViewHolder(binding.root)
