/*
 * Builds the view model for a local message that replies to another message, adding the reply
 * author's display name, colours keyed to whether that author is the current user, and the quoted
 * text. getViewModel suspends because getMemberName may query the contact data source. getHash
 * builds the full view model, including that lookup, and pairs it with the message id.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.adapters

import android.content.Context
import androidx.core.content.ContextCompat
import trident.com.dialoga.apps.trident.R
import trident.com.dialoga.apps.trident.infrastructure.data.contentResolver.IMContactListDataSource
import trident.com.dialoga.apps.trident.infrastructure.data.contentResolver.MessageStatusIconAssets
import trident.com.dialoga.apps.trident.pojos.ImMessage
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.DateToStringFormatter
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.cellcontrollers.MessageLocalResponseToTextViewModel

class MessageLocalResponseToTextCellControllerAdapter(
  private val model: ImMessage,
  private val df: DateToStringFormatter,
  private val isGrouped: Boolean,
  private val messageStatusIconAssets: MessageStatusIconAssets,
  private val context: Context,
  private val userId: String,
  private val imContactListDataSource: IMContactListDataSource
) {

  private suspend fun getMemberName(): String {
    // A message with no reply target, or a target without an owner, gets an empty name.
    val jid = model.responseTo?.ownerId ?: return ""
    // user id is the part of the owner id before the first dot
    val id = jid.split(".")[0]

    // For example, ownerId "abc.xyz" yields "abc"; if that equals userId the literal "You" is
    // shown instead of a contact lookup.
    if (id == userId) {
      return "You"
    }

    // An unknown contact, or a contact without a name, falls through to an empty string.
    imContactListDataSource.findContact(id)?.name?.let {
      return it
    }
    return ""
  }

  suspend fun getHash(): String {
    val messageId = model.messageId
    // Each call runs getViewModel again, contact lookup included, so the result reflects the
    // current contact name and status.
    return "$messageId${getViewModel().hashCode()}"
  }


  /**
   * The name and reply-bar colours use the same owner-prefix test as getMemberName. The published
   * colour is used for the current user and the contact colour otherwise. Those branches
   * dereference responseTo with !!, so a model without responseTo throws here. clearBackground is
   * the inverse of isGrouped.
   */
  suspend fun getViewModel(): MessageLocalResponseToTextViewModel {
    val view = MessageLocalResponseToTextViewModel(
      0,
      statusResourceId = messageStatusIconAssets.getStatusBadge(model.status),
      statusColor = messageStatusIconAssets.getStatusIcon(model.status)
        .let { ContextCompat.getColor(context, it) },
      message = model.text,
      dateText = df.formatDate(model.date),
      backgroundColor = ContextCompat.getColor(context, R.color.listitem_background_color),
      clearBackground = !isGrouped,
      memberName = getMemberName(),
      memberNameTextColor =
        if (model.responseTo!!.ownerId?.split(".")?.get(0)==userId)
          context.resources.getColor(R.color.messages_panel_contact_published_text_color)
        else
          context.resources.getColor(R.color.messages_panel_contact_name_text_color),
      memberReplyViewColor =
        if (model.responseTo!!.ownerId?.split(".")?.get(0)==userId)
          context.resources.getColor(R.color.messages_panel_contact_published_text_color)
        else
          context.resources.getColor(R.color.messages_panel_contact_name_text_color),
      responseToText = model.responseTo?.text ?: "",
    )

    return view
  }

}
