/*
 * Maps a local text message into its view model, choosing status badge and colour, display text
 * and background flags. getHash pairs the message id with that view model's hash. Unlike the reply
 * adapter, nothing here suspends or looks up contacts.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.adapters

import android.content.Context
import android.view.View
import androidx.core.content.ContextCompat
import trident.com.dialoga.apps.trident.R
import trident.com.dialoga.apps.trident.infrastructure.data.contentResolver.MessageStatusIconAssets
import trident.com.dialoga.apps.trident.pojos.ImMessage
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.DateToStringFormatter
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.cellcontrollers.MessageLocalTextViewModel

class MessageLocalTextCellControllerAdapter(
  private val model: ImMessage,
  private val df: DateToStringFormatter,
  private val isOutgoing: Boolean,
  private val isHighlighted: Boolean,
  private val messageStatusIconAssets: MessageStatusIconAssets,
  private val context: Context
) {


  /**
   * The view model is rebuilt on every call, so any change in status, text or highlight changes
   * the hash.
   */
  fun getHash(): String {
    val messageId = model.messageId
    return "$messageId${getViewModel().hashCode()}"
  }

  fun getViewModel(): MessageLocalTextViewModel {
    // The status icon is hidden only when sender is exactly "remote". The displayed message
    // prefers originalText, falling back to text when it is null or empty. clearBackground is the
    // inverse of isOutgoing.
    val view = MessageLocalTextViewModel(
      statusVisibility = if (model.sender == "remote") View.GONE else View.VISIBLE,
      statusResourceId = messageStatusIconAssets.getStatusBadge(model.status),
      statusColor = messageStatusIconAssets.getStatusIcon(model.status)
        .let { ContextCompat.getColor(context, it) },
      message = model.originalText.let { if (it.isNullOrEmpty()) model.text else it },
      dateText = df.formatDate(model.date),
      backgroundColor = ContextCompat.getColor(context, R.color.listitem_background_color),
      clearBackground = !isOutgoing,
      isHighlighted = isHighlighted
    )

    return view
  }

}
