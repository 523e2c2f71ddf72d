/*
 * Supplies a list of contact actions to a RecyclerView, one row per action, and gives each row's
 * holder the detail fragment so that taps reach it. The list is stored as passed in and is never
 * changed here. A caller that edits it must notify the adapter itself.
 */
package trident.com.dialoga.apps.trident.ui.main.phonebook.details

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import java.util.ArrayList
import trident.com.dialoga.apps.trident.databinding.ItemRowPhonebookDetailsBinding
import trident.com.dialoga.apps.trident.pojos.ContactPhoneAction

class PhonebookDetailOptionsAdapter(
    private val contactPhoneDetailsList: ArrayList<ContactPhoneAction>,
    private val contactActionListener: PhonebookDetailFragment,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    interface ContactActionListener

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        PhonebookDetailOptionViewHolder(
            binding = ItemRowPhonebookDetailsBinding.inflate(
                LayoutInflater.from(viewGroup.context),
                viewGroup
            ),
            listener = contactActionListener
        )

    /**
     * The row count is read from the list on every call, so it tracks the current size of the
     * shared list.
     */
    override fun getItemCount(): Int {
        return contactPhoneDetailsList.size
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
    ) {
        (holder as PhonebookDetailOptionViewHolder).bind(contactPhoneDetailsList[position])
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        LayoutInflater.from(recyclerView.context)
    }
}
