/*
 * Binds one incoming contact message as a one-row adapter whose view type is the remote-contact
 * type; binding writes the contact name, the first phone number and the time into the holder's
 * three text views.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.cellcontroller

import android.view.ViewGroup
import androidx.annotation.OptIn
import androidx.recyclerview.widget.RecyclerView
import java.text.SimpleDateFormat
import trident.com.dialoga.apps.trident.external.conversation.ExternalConversationMessage
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.ExternalMessageViewHolderType

class ExternalRemoteContactCellController(private val externalConversationMessage: ExternalConversationMessage): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        return 1
    }

    override fun getItemViewType(position: Int): Int {
        return ExternalMessageViewHolderType.TYPE_REMOTE_CONTACT.viewType
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, position: Int): RecyclerView.ViewHolder {
        throw NotImplementedError()
    }

    @OptIn
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val message = this.externalConversationMessage
        // A holder of any other class makes this cast throw ClassCastException, so the view type
        // and the holder class must stay paired.
        val contactHolder = holder as ExternalRemoteContactCellControllerViewHolder
        val binding = contactHolder.binding
        binding.secondTextView.text = message.contactName
        // A null phone list and an empty one both give null here, which leaves the view blank.
        binding.thirdTextView.text = message.contactPhones?.firstOrNull()
        binding.firstTextView.text = SimpleDateFormat("HH:mm").format(message.date)
    }
}
