package trident.com.dialoga.apps.trident.ui.main.history.list.view

import androidx.recyclerview.widget.DiffUtil
import trident.com.dialoga.apps.trident.ui.common.RecyclerViewAdapterCellController

class TotalHistoryAdapterDiffer : DiffUtil.ItemCallback<RecyclerViewAdapterCellController>() {


    /**
     * Matches on cellId alone, so two cells with equal ids count as a match even if their content
     * differs.
     */
    override fun a(oldItem: RecyclerViewAdapterCellController, newItem: RecyclerViewAdapterCellController): Boolean {
        return oldItem.cellId == newItem.cellId
    }

    /**
     * Compares only cellHash, so a content change that leaves cellHash unchanged is not detected.
     */
    override fun b(oldItem: RecyclerViewAdapterCellController, newItem: RecyclerViewAdapterCellController): Boolean {
        return oldItem.cellHash == newItem.cellHash
    }

}
