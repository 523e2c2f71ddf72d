/*
 * Shows one message's date in a single-item adapter that reports the date view type. It binds into
 * a holder supplied from outside, because asking it to create a holder throws NotImplementedError.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.cellcontroller

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import java.text.DateFormat
import java.text.SimpleDateFormat
import trident.com.dialoga.apps.trident.external.conversation.ExternalConversationMessage
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.ExternalMessageViewHolderType

class ExternalDateCellController(private val message: ExternalConversationMessage) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemViewType(position: Int): Int {
        return ExternalMessageViewHolderType.TYPE_DATE.viewType
    }

    override fun getItemCount(): Int {
        return 1
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup,
                                    viewType: Int): RecyclerView.ViewHolder {
        throw NotImplementedError()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Any holder other than ExternalDateCellControllerViewHolder makes this cast throw
        // ClassCastException.
        val dateHolder = holder as ExternalDateCellControllerViewHolder
        val binding = dateHolder.binding
        // The pattern gives a two-digit day and month and a four-digit year, formatted in the
        // device's default locale and time zone.
        val dateFormat: DateFormat = SimpleDateFormat("dd/MM/yyyy")
        binding.textView.text = dateFormat.format(message.date)
    }
}
