/*
 * Lets DiffUtil compare cells by identifier and content hash when it diffs paged lists.
 */
package trident.com.dialoga.apps.trident.ui.common

import androidx.recyclerview.widget.DiffUtil

class PagingDataAdapterCellControllerDiffUtilItemCallback : DiffUtil.ItemCallback<PagingDataAdapterCellController>() {
    override fun areItemsTheSame(
            oldItem: PagingDataAdapterCellController,
            newItem: PagingDataAdapterCellController
    ): Boolean {
        // The hash is part of item identity here. When a cell's hash changes, DiffUtil treats it
        // as a different item and reports a removal and an insertion, not an in-place change.
        return oldItem.cellId == newItem.cellId && oldItem.cellHash == newItem.cellHash
    }

    override fun areContentsTheSame(
            oldItem: PagingDataAdapterCellController,
            newItem: PagingDataAdapterCellController
    ): Boolean {
        // DiffUtil calls this only after areItemsTheSame returns true, and by then the hashes
        // already match.
        return oldItem.cellHash == newItem.cellHash
    }
}
