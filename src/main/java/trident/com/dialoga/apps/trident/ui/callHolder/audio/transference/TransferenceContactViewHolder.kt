/*
 * Fills one contact row, showing the name or else the formatted number, and reports a tap on the
 * row with the bound contact.
 */
package trident.com.dialoga.apps.trident.ui.callHolder.audio.transference

import android.text.TextUtils
import androidx.recyclerview.widget.RecyclerView
import trident.com.dialoga.apps.trident.databinding.RecyclerViewContactTransferenceBinding
import trident.com.dialoga.apps.trident.infrastructure.data.room.contact.contact.dto.RoomContact
import trident.com.dialoga.apps.trident.utils.PhoneUtils

class TransferenceContactViewHolder(private val binding: RecyclerViewContactTransferenceBinding, private val listener: ContactsTransferenceAdapter.ListItemClickListener, private val phoneUtils: PhoneUtils) :
    RecyclerView.ViewHolder(binding.root) {
    fun bindContact(contact: RoomContact) {
        // The click listener is replaced on every bind, so a recycled row reports its current
        // contact rather than an earlier one.
        itemView.setOnClickListener { listener.onItemClick(contact) }
        val name = binding.textView1
        // TextUtils.isEmpty is true for both null and "", so either case falls back to the
        // formatted number.
        name.text = if (TextUtils.isEmpty(contact.name)) phoneUtils.formatPhoneNumber(contact.number) else contact.name
    }
}
