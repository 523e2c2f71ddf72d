package trident.com.dialoga.apps.trident.ui.main.history.list.view

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import trident.com.dialoga.apps.trident.databinding.ItemRowCallLogBinding
import trident.com.dialoga.apps.trident.databinding.ItemRowImLogBinding
import trident.com.dialoga.apps.trident.databinding.ItemRowVideoLogBinding
import trident.com.dialoga.apps.trident.databinding.ItemRowWidgetLogBinding
import trident.com.dialoga.apps.trident.ui.common.RecyclerViewAdapterCellController
import trident.com.dialoga.apps.trident.ui.main.history.list.cellcontrollers.CallLogCellControllerViewHolder
import trident.com.dialoga.apps.trident.ui.main.history.list.cellcontrollers.ImLogRecordCellControllerViewHolder
import trident.com.dialoga.apps.trident.ui.main.history.list.cellcontrollers.VideoRecordCellControllerViewHolder
import trident.com.dialoga.apps.trident.ui.main.history.list.cellcontrollers.WidgetLogRecordCellControllerViewHolder

/**
 * The history list: each row's cell controller names its view type and binds the row; this adapter
 * makes the row's holder for that type.
 */
class TotalHistoryAdapter :
    ListAdapter<RecyclerViewAdapterCellController, RecyclerView.ViewHolder>(TotalHistoryAdapterDiffer()) {

    enum class TotalHistoryViewHolderType(val viewType: Int) { CALL(0), IM(1), VIDEOCALL(2), WIDGET(3) }

    override fun getItemViewType(position: Int): Int = getItem(position).adapter.getItemViewType(position)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        getItem(position).adapter.onBindViewHolder(holder, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            TotalHistoryViewHolderType.IM.viewType ->
                ImLogRecordCellControllerViewHolder(ItemRowImLogBinding.inflate(inflater, parent))
            TotalHistoryViewHolderType.VIDEOCALL.viewType ->
                VideoRecordCellControllerViewHolder(ItemRowVideoLogBinding.inflate(inflater, parent))
            TotalHistoryViewHolderType.WIDGET.viewType ->
                WidgetLogRecordCellControllerViewHolder(ItemRowWidgetLogBinding.inflate(inflater, parent))
            else -> CallLogCellControllerViewHolder(ItemRowCallLogBinding.inflate(inflater, parent))
        }
    }
}
