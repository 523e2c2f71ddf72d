/*
 * Builds the view model for a channel text message that replies to another message, from its send
 * status, text, date and the quoted message. The quoted message's owner id decides the sender
 * label and two colours: white with the label "You" when its member id matches userId, otherwise
 * junglemist with the contact's name. getViewModel looks up that name through the contact data
 * source, so both public methods are suspend functions and must run in a coroutine.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.channel.adapters

import android.content.Context
import android.view.View

import androidx.core.content.ContextCompat

import trident.com.dialoga.apps.trident.R
import trident.com.dialoga.apps.trident.infrastructure.data.contentResolver.IMContactListDataSource
import trident.com.dialoga.apps.trident.infrastructure.data.contentResolver.MessageStatusIconAssets
import trident.com.dialoga.apps.trident.pojos.ChannelMessage
import trident.com.dialoga.apps.trident.pojos.MessageStatus
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.DateToStringFormatter
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.cellcontrollers.MessageLocalResponseToTextViewModel

class ChannelLocalResponseToTextCellControllerAdapter(
    private val model: ChannelMessage,
    private val df: DateToStringFormatter,
    private val isOutgoing: Boolean,
    private val messageStatusIconAssets: MessageStatusIconAssets,
    private val context: Context,
    private val userId: String,
    private val imContactListDataSource: IMContactListDataSource
) {
    /**
     * Builds a new view model on each call, so it repeats the contact lookup before appending the
     * view model's hash code to the message id.
     */
    suspend fun getHash(): String {
        return "${model.id}${getViewModel().hashCode()}"
    }

    /**
     * Requires model.responseTo to be non-null: each of its three uses applies !!, so a non-reply
     * message throws NullPointerException. A null ownerId gives junglemist for both colours.
     */
    suspend fun getViewModel(): MessageLocalResponseToTextViewModel {
        // Statuses ordered before SERVER_RECEIVED give VISIBLE; SERVER_RECEIVED and later give
        // GONE.
        val invisible = if(model.status < MessageStatus.SERVER_RECEIVED) View.VISIBLE else View.GONE
        return MessageLocalResponseToTextViewModel(
            invisible,
            messageStatusIconAssets.getStatusBadge(model.status),
            ContextCompat.getColor(context, messageStatusIconAssets.getStatusIcon(model.status)),
            model.message,
            df.formatDate(model.date),
            ContextCompat.getColor(context, R.color.razzmatazz),
            !isOutgoing,
            getMemberName(),
            if(model.responseTo!!.ownerId?.split(".")?.get(0) == userId) context.resources.getColor(R.color.white) else context.resources.getColor(
                R.color.junglemist),
            if(model.responseTo!!.ownerId?.split(".")?.get(0) == userId) context.resources.getColor(R.color.white) else context.resources.getColor(
                R.color.junglemist),
            model.responseTo!!.text
        )
    }

    // The member id is the part of the owner id before the first dot
    private suspend fun getMemberName(): String {
        // A null owner id yields an empty name.
        return model.responseTo!!.ownerId?.let {
            // For "abc.xyz" the member id is "abc"; an id with no dot is used whole.
            val member = it.split(".")[0]
            // A contact that is not found, or whose name is null, gives an empty name.
            if(member == userId) "You" else imContactListDataSource.findContact(member)?.name ?: ""
        } ?: ""
    }
}
