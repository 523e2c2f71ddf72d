/*
 * Binds a cell's id and hash to the adapter that renders it. The data-class equality also compares
 * the adapter.
 */
package trident.com.dialoga.apps.trident.ui.common

import androidx.recyclerview.widget.RecyclerView

data class RecyclerViewAdapterCellController(
        val id: String,
        val hash: String,
        val adapter: RecyclerView.Adapter<RecyclerView.ViewHolder>,
)
