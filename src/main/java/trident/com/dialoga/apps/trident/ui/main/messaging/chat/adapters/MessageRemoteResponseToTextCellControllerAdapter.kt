/*
 * Builds the display state for a remote text message that replies to an earlier message, along
 * with a string key made from that state. getViewModel reads the message text and date, picks
 * colors by whether the quoted message's owner is the current user, and awaits getMemberName for
 * the quoted sender's label. Both methods suspend because of the contact lookup, and both need
 * model.responseTo to be non-null, or the !! throws.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.adapters

import android.annotation.SuppressLint
import android.content.Context

import androidx.core.content.ContextCompat

import trident.com.dialoga.apps.trident.R
import trident.com.dialoga.apps.trident.infrastructure.data.contentResolver.IMContactListDataSource
import trident.com.dialoga.apps.trident.pojos.ImMessage
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.DateToStringFormatter
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.cellcontrollers.MessageRemoteResponseToTextViewModel

class MessageRemoteResponseToTextCellControllerAdapter(
    private val model: ImMessage,
    private val df: DateToStringFormatter,
    private val incoming: Boolean,
    private val context: Context,
    private val userId: String,
    private val imContactListDataSource: IMContactListDataSource
) {
    suspend fun getViewModel(): MessageRemoteResponseToTextViewModel {
        // An ownerId of "42.abc" with userId "42" matches on the part before the first dot, so
        // both the name and the reply bar get colorChatMe. A null ownerId never equals userId, so
        // it falls to colorChatThem.
        return MessageRemoteResponseToTextViewModel(
            message = model.text,
            dateText = df.formatDate(model.date),
            backgroundColor =  ContextCompat.getColor(context, R.color.message_date),
            isOriginVisible = !incoming,
            memberName = getMemberName(),
            memberNameTextColor =  if(model.responseTo!!.ownerId?.split(".")?.get(0) == userId) context.resources.getColor(R.color.colorChatMe) else context.resources.getColor(
                R.color.colorChatThem),
            memberReplyViewColor = if(model.responseTo!!.ownerId?.split(".")?.get(0) == userId) context.resources.getColor(R.color.colorChatMe) else context.resources.getColor(
                R.color.colorChatThem),
            responseToText = model.responseTo!!.text,
            origin = "",
            clearBackground = false)
    }

    @SuppressLint("SuspiciousIndentation")
    private suspend fun getMemberName(): String{
        // The name stays empty when the quoted message has no owner id.
        var name = ""
            val ownerId = model.responseTo!!.ownerId
            if(ownerId != null){
                // the member id is the part of the owner id before the first dot
                val memberId = ownerId.split(".")[0]
                // The user's own replies get the literal "You". Other ids are looked up, and a
                // missing contact leaves an empty name.
                name = if(memberId == userId) "You"
                else imContactListDataSource.findContact(memberId)?.name ?: ""
            }
            return name
        }

    suspend fun getHash(): String {
        // Rebuilds the view model, which repeats the contact lookup, then appends the message id
        // to its hashCode.
        return getViewModel().hashCode().toString() + model.messageId
    }
}
