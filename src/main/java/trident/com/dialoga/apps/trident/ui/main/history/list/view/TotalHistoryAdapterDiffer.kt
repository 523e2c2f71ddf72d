package trident.com.dialoga.apps.trident.ui.main.history.list.view

import androidx.recyclerview.widget.DiffUtil
import trident.com.dialoga.apps.trident.ui.common.RecyclerViewAdapterCellController

class TotalHistoryAdapterDiffer : DiffUtil.ItemCallback<RecyclerViewAdapterCellController>() {


    /**
     * Matches on id alone, so two cells with equal ids count as a match even if their content
     * differs.
     */
    override fun areItemsTheSame(oldItem: RecyclerViewAdapterCellController, newItem: RecyclerViewAdapterCellController): Boolean {
        return oldItem.id == newItem.id
    }

    /**
     * Compares only hash, so a content change that leaves hash unchanged is not detected.
     */
    override fun areContentsTheSame(oldItem: RecyclerViewAdapterCellController, newItem: RecyclerViewAdapterCellController): Boolean {
        return oldItem.hash == newItem.hash
    }

}
