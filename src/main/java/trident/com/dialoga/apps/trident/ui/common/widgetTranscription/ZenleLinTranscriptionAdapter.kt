/*
 * Shows a list of cell controllers, each wrapping its own one-row adapter that decides the row's
 * view type and binds it. This adapter only inflates holders, picking the binding by view type,
 * and leaves binding to the wrapped adapter of the item at that position. The list is held by the
 * differ, so item count, view type and bind all read its current list.
 */
package trident.com.dialoga.apps.trident.ui.common.widgetTranscription

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import trident.com.dialoga.apps.trident.databinding.FragmentMainTranscriptionRowItemLocalBinding
import trident.com.dialoga.apps.trident.databinding.FragmentMainTranscriptionRowItemLocalFileBinding
import trident.com.dialoga.apps.trident.databinding.FragmentMainTranscriptionRowItemRemoteBinding
import trident.com.dialoga.apps.trident.databinding.FragmentMainTranscriptionRowItemRemoteFileBinding
import trident.com.dialoga.apps.trident.ui.common.RecyclerViewAdapterCellController

class ZenleLinTranscriptionAdapter() : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Lists are diffed off the main thread. Two rows count as the same item when the id matches,
     * and as unchanged when the hash matches.
     */
    val differ = AsyncListDiffer(this, object : DiffUtil.ItemCallback<RecyclerViewAdapterCellController>() {
        // A matching id lets DiffUtil treat the row as moved or changed rather than removed and
        // reinserted.
        override fun areItemsTheSame(oldItem: RecyclerViewAdapterCellController, newItem: RecyclerViewAdapterCellController): Boolean {
            return oldItem.id == newItem.id
        }
        // With equal ids, a different hash makes the row be rebound; equal hashes leave it
        // untouched.
        override fun areContentsTheSame(oldItem: RecyclerViewAdapterCellController, newItem: RecyclerViewAdapterCellController): Boolean {
            return oldItem.hash == newItem.hash
        }
    })

    override fun getItemCount(): Int {
        return differ.currentList.size
    }

    override fun getItemViewType(position: Int): Int {
        // The outer position is passed on; the remote-file adapter ignores it and always answers
        // 10.
        return differ.currentList[position].adapter.getItemViewType(position)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        return differ.currentList[position].adapter.onBindViewHolder(holder,position)
    }

    /**
     * Example: a viewType of 10 inflates the remote-file binding; 1 and 9 pick their own layouts,
     * and any other value, such as 0 or 2, falls to the local layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when(viewType){
            1 -> {
                TranscriptionMessageRemoteCellControllerViewHolder(FragmentMainTranscriptionRowItemRemoteBinding.inflate(inflater,parent,false))
            }
            9 -> {
                TranscriptionMessageLocalFileCellControllerViewHolder(FragmentMainTranscriptionRowItemLocalFileBinding.inflate(inflater,parent,false))
            }
            10 -> {
                TranscriptionMessageRemoteFileCellControllerViewHolder(FragmentMainTranscriptionRowItemRemoteFileBinding.inflate(inflater,parent,false))
            }
            else -> {
                TranscriptionMessageLocalCellControllerViewHolder(FragmentMainTranscriptionRowItemLocalBinding.inflate(inflater,parent,false))
            }
        }
    }
}
