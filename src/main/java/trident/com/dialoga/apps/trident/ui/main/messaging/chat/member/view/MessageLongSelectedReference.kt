/*
 * Handles a long press on a message in a coroutine on viewModelScope. With no selection yet, it
 * shows Reply and Forward in the action bar and starts a selection with this message; otherwise it
 * toggles the message. Either way it refreshes that message's row and recomputes selection state.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.member.view

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import trident.com.dialoga.apps.trident.pojos.ImMessage
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.ChatActionBarActionItem

internal class MessageLongSelectedReference(
  private val receiver: ImMessagesViewModel
) : Function1<ImMessage, Unit> {
  override operator fun invoke(message: ImMessage) {
    receiver.viewModelScope.launch(context = Dispatchers.a()) {
      when {
        receiver.selectedMessages.isEmpty() -> {
          val onItemsChanged = receiver.onActionBarItemsChanged
          // With no listener set, the action bar change is skipped but the selection still starts.
          if (onItemsChanged != null) {
            onItemsChanged.invoke(listOf(ChatActionBarActionItem.Reply, ChatActionBarActionItem.Forward))
          }
          receiver.addSelectedMessage(message = message)
        }
        else -> {
          receiver.toggleSelection(message = message)
        }
      }
      receiver.onUpdatingMessageRequested(messageId = message.messageId)
      receiver.updateSelectionState()
    }
  }
}
