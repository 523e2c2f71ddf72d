/*
 * Wraps an ItemRowVideoLogBinding and uses its root as the item view, giving
 * VideoRecordCellController direct access to its views.
 */
package trident.com.dialoga.apps.trident.ui.main.history.list.cellcontrollers

import androidx.recyclerview.widget.RecyclerView
import trident.com.dialoga.apps.trident.databinding.ItemRowVideoLogBinding

class VideoRecordCellControllerViewHolder(val binding: ItemRowVideoLogBinding) :
    RecyclerView.ViewHolder(binding.root)
