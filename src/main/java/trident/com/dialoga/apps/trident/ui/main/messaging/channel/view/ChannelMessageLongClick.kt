/*
 * Handles a long press on a channel message in a Default-dispatcher coroutine. With no selection,
 * it offers Reply and Forward in the action bar and starts a long selection; a null
 * actionBarCallback skips only the actions. Both branches then refresh the message row and
 * recompute the selection state.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.channel.view

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.ChatActionBarActionItem

internal class ChannelMessageLongClick(private val receiver: ChannelViewModel) : (trident.com.dialoga.apps.trident.pojos.ChannelMessage) -> kotlin.Unit {
  override fun invoke(@org.jetbrains.annotations.NotNull p0: trident.com.dialoga.apps.trident.pojos.ChannelMessage) {
    receiver.viewModelScope.launch(Dispatchers.Default) {
      if (receiver.selectedMessages.isEmpty()) {
        // First long press starts the selection and shows the reply/forward actions
        receiver.actionBarCallback?.invoke(listOf(ChatActionBarActionItem.Reply, ChatActionBarActionItem.Forward))
        receiver.itemLongSelected(p0)
      } else {
        // Once a selection exists, a long press acts exactly like a tap.
        receiver.itemSimpleSelected(p0)
      }
      receiver.reloadListUpdatingMessage(p0.id)
      receiver.updateSelectionState()
    }
  }
}
