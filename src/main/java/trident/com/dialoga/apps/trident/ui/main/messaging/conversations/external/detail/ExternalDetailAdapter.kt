/*
 * Shows a conversation's detail messages in a RecyclerView and picks one of four row layouts for
 * each message from its isWidget and isPrivate flags. updateMessages compares the current list
 * with the incoming one by timestamp. It sends the resulting inserts, removals and moves to the
 * adapter, and only then swaps in a copy of the new list. Item count, view type and binding all
 * read that one messages list. Binding casts each holder to ExternalDetailMessageViewHolder and
 * hands it the message at its position.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.detail

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.AdapterListUpdateCallback
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import trident.com.dialoga.apps.trident.databinding.FragmentMainMessagingRowItemRemoteFile2Binding
import trident.com.dialoga.apps.trident.databinding.FragmentWidgetMessagingRowItemLocalBinding
import trident.com.dialoga.apps.trident.databinding.FragmentWidgetMessagingRowItemRemoteBinding
import trident.com.dialoga.apps.trident.mezu.zenlelin.model.ZenleLinDetailMessage
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.detail.viewholder.ExternalDetailLocalMessageTextViewHolder
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.detail.viewholder.ExternalDetailMessageFileViewHolder
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.detail.viewholder.ExternalDetailMessageViewHolder
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.detail.viewholder.ExternalDetailRemoteMessageTextViewHolder

class ExternalDetailAdapter() : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Backing list for every override; updateMessages replaces it as a whole rather than editing
     * it in place.
     */
    private var messages: MutableList<ZenleLinDetailMessage> = ArrayList()

    @Synchronized
    fun updateMessages(newExternalChats: List<ZenleLinDetailMessage>) {
        // The old side reads the messages field and the new side reads the argument, so the field
        // must stay unchanged until the diff has been dispatched.
        val diffCallback = object : DiffUtil.Callback() {

            override fun getOldListSize(): Int {
                return messages.size
            }

            override fun getNewListSize(): Int {
                return newExternalChats.size
            }

            override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                // Rows match when their timestamps are equal; for example, old [t1, t2] against
                // new [t1, t2, t3] yields a single insert at position 2.
                return messages[oldItemPosition].timestamp == newExternalChats[newItemPosition].timestamp
            }

            override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                // Matched items are never reported as changed, so the diff produces only inserts,
                // removals and moves.
                return true
            }
        }
        val diffResult = DiffUtil.calculateDiff(diffCallback)
        // AdapterListUpdateCallback forwards each insert, removal and move to the matching
        // notifyItem call on this adapter.
        diffResult.dispatchUpdatesTo(AdapterListUpdateCallback(this))
        // Copying the argument means later edits to the caller's list cannot alter the rows that
        // were just diffed.
        messages = newExternalChats.toMutableList()
    }

    override fun getItemCount(): Int {
        return messages.size
    }

    // View types: 1 local text, 2 remote text, 3 and 4 file rows
    override fun getItemViewType(position: Int): Int {
        // Example: isWidget true with isPrivate false gives 2, and both flags false gives 1.
        return when {
            messages[position].isWidget and messages[position].isPrivate -> {
                4
            }
            messages[position].isWidget and !messages[position].isPrivate -> {
                2
            }
            !messages[position].isWidget and messages[position].isPrivate -> {
                3
            }
            !messages[position].isWidget and !messages[position].isPrivate -> {
                1
            }
            else -> {
                2
            }
        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val context = viewGroup.context
        val layoutInflater = LayoutInflater.from(context)
        // Types 3 and 4 inflate the same file layout and holder, and any other value falls back to
        // the local text row.
        return when (viewType) {
            1 -> {
                val binding = FragmentWidgetMessagingRowItemLocalBinding.inflate(layoutInflater, viewGroup)
                ExternalDetailLocalMessageTextViewHolder(context, binding)
            }

            4 -> {
                val binding =
                    FragmentMainMessagingRowItemRemoteFile2Binding.inflate(layoutInflater, viewGroup)
                ExternalDetailMessageFileViewHolder(binding)
            }

            2 -> {
                val binding = FragmentWidgetMessagingRowItemRemoteBinding.inflate(layoutInflater, viewGroup)
                ExternalDetailRemoteMessageTextViewHolder(context, binding)
            }

            3 -> {
                val binding =
                    FragmentMainMessagingRowItemRemoteFile2Binding.inflate(layoutInflater, viewGroup)
                ExternalDetailMessageFileViewHolder(binding)
            }

            else -> {
                val binding = FragmentWidgetMessagingRowItemLocalBinding.inflate(layoutInflater, viewGroup)
                ExternalDetailLocalMessageTextViewHolder(context, binding)
            }
        }
    }

    companion object {}

    /**
     * The cast throws ClassCastException for any holder that does not extend
     * ExternalDetailMessageViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ExternalDetailMessageViewHolder<*>).bind(messages[position])
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        // An empty payload list means a full rebind, which the base class routes to the
        // two-argument onBindViewHolder.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
            return
        }
        // When payloads are present, the row is still bound from the whole message and the payload
        // contents are not read.
        val message = messages[position]
        (holder as ExternalDetailMessageViewHolder<*>).bind(
            message
        )
    }
}
