/*
 * Shows attended-by entries as RecyclerView rows, with each row's text set to the entry's agent
 * name. setItems stores the list, and getItemCount reports its size. onCreateViewHolder inflates a
 * row binding and wraps it in AttendedByViewHolder, and onBindViewHolder writes the agent name at
 * the given position into that row.
 */
package trident.com.dialoga.apps.trident.ui.main.history.detail.widget

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import trident.com.dialoga.apps.trident.databinding.RecyclerViewWidgetAttendedByRowBinding

class AttendedByAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var items: List<WidgetLogRecordAttendedByViewHolderData> = emptyList()

    /**
     * Keeps the caller's list reference, which getItemCount and onBindViewHolder then read.
     */
    fun setItems(items: List<WidgetLogRecordAttendedByViewHolderData>) {
        this.items = items
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder ignores viewType and only ever creates
        // AttendedByViewHolder.
        val viewHolder = holder as AttendedByViewHolder
        val data = items[position]

        viewHolder.binding.text.text = data.agentName
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = RecyclerViewWidgetAttendedByRowBinding.inflate(inflater, parent, false)
        return AttendedByViewHolder(binding)
    }
}
