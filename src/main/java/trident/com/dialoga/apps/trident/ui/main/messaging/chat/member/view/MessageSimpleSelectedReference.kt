/*
 * Handles a plain tap on a message: it acts only while a selection is active, toggling the
 * message, refreshing its row and recomputing selection state.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.member.view

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import trident.com.dialoga.apps.trident.pojos.ImMessage

internal class MessageSimpleSelectedReference(
  private val receiver: ImMessagesViewModel
) : Function1<ImMessage, Unit> {
  override operator fun invoke(message: ImMessage) {
    receiver.viewModelScope.launch(context = Dispatchers.a()) {
      // With an empty selection the tap does nothing here.
      if (receiver.selectedMessages.isNotEmpty()) {
        receiver.toggleSelection(message = message)
        receiver.onUpdatingMessageRequested(messageId = message.messageId)
        receiver.updateSelectionState()
      }
    }
  }
}
