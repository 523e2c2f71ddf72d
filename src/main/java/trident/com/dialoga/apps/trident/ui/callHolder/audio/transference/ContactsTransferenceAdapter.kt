/*
 * Shows paged RoomContact rows in a RecyclerView and passes row taps to a ListItemClickListener.
 * Each row is a TransferenceContactViewHolder that shares the adapter's listener and PhoneUtils.
 * Paging supplies the items. The diff callback matches rows by id and redraws a row when the two
 * contacts are not equal.
 */
package trident.com.dialoga.apps.trident.ui.callHolder.audio.transference

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import trident.com.dialoga.apps.trident.databinding.RecyclerViewContactTransferenceBinding
import trident.com.dialoga.apps.trident.infrastructure.data.room.contact.contact.dto.RoomContact
import trident.com.dialoga.apps.trident.utils.PhoneUtils

class ContactsTransferenceAdapter(private val listItemClickListener: ListItemClickListener, private val phoneUtils: PhoneUtils) : PagingDataAdapter<RoomContact, RecyclerView.ViewHolder>(
    diff
) {

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        LayoutInflater.from(recyclerView.context)
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemBinding = RecyclerViewContactTransferenceBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)
        return TransferenceContactViewHolder(itemBinding, listItemClickListener, phoneUtils)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever creates
        // TransferenceContactViewHolder, whatever the viewType.
        val itemHolder = holder as TransferenceContactViewHolder
        val currentItem = getItem(position)
        // getItem returns null for a placeholder whose page is not loaded yet, so that row keeps
        // whatever it showed before until a later bind.
        if (currentItem != null) {
            itemHolder.bindContact(currentItem)
        }
    }

    interface ListItemClickListener {
        fun onItemClick(successData: RoomContact)
    }

    companion object {
        private val diff = object : DiffUtil.ItemCallback<RoomContact>() {
            override fun areItemsTheSame(oldItem: RoomContact, newItem: RoomContact): Boolean {
                // Two rows count as the same contact when their ids match, even if the name or
                // number changed.
                return oldItem.id == newItem.id
            }

            // The lint check is suppressed because the comparison uses RoomContact's equals. If
            // equals were only identity, every reloaded item would count as changed.
            @SuppressLint("DiffUtilEquals")
            override fun areContentsTheSame(oldItem: RoomContact, newItem: RoomContact): Boolean {
                return oldItem == newItem
            }
        }
    }
}
