/*
 * Shows one local contact message in a single-item adapter. The layout is made visible, and three
 * text views are filled with the contact name, the first entry of contactPhones and the send time.
 * A null or empty phone list sets the phone text to null. The holder must be an
 * ExternalLocalContactCellControllerViewHolder supplied from outside, because creating one here
 * throws.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.cellcontroller

import android.view.View
import android.view.ViewGroup
import androidx.annotation.OptIn
import androidx.recyclerview.widget.RecyclerView
import java.text.SimpleDateFormat
import trident.com.dialoga.apps.trident.external.conversation.ExternalConversationMessage
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.ExternalMessageViewHolderType

class ExternalLocalContactCellController(private val message: ExternalConversationMessage) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemViewType(position: Int): Int {
        return ExternalMessageViewHolderType.TYPE_LOCAL_CONTACT.viewType
    }

    override fun getItemCount(): Int {
        return 1
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup,
                                    viewType: Int): RecyclerView.ViewHolder {
        throw NotImplementedError()
    }

    @OptIn
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        val commonViewHolder = holder as ExternalLocalContactCellControllerViewHolder
        val binding = commonViewHolder.binding

        // Render the contact
        binding.constraintLayout.visibility = View.VISIBLE

        // Set the contact name
        binding.secondTextView.text = message.contactName

        // Set the phone number
        binding.thirdTextView.text = message.contactPhones?.firstOrNull()

        // Set the date
        val dateFormat = SimpleDateFormat("HH:mm")
        // HH:mm gives a 24-hour time such as 21:05, in the default time zone.
        binding.firstTextView.text = dateFormat.format(message.date)

    }
}
