/*
 * Handles a plain tap on a channel message in a Default-dispatcher coroutine. While some messages
 * are selected, it passes the message to simple selection, refreshes its row by id and then
 * recomputes the selection state. Otherwise the tap does nothing.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.channel.view

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class ChannelMessageClick(private val receiver: ChannelViewModel) : (trident.com.dialoga.apps.trident.pojos.ChannelMessage) -> kotlin.Unit {
  override fun invoke(@org.jetbrains.annotations.NotNull p0: trident.com.dialoga.apps.trident.pojos.ChannelMessage) {
    receiver.viewModelScope.launch(Dispatchers.Default) {
      // A simple tap only changes the selection while a selection is active
      if (receiver.selectedMessages.isNotEmpty()) {
        receiver.itemSimpleSelected(p0)
        receiver.reloadListUpdatingMessage(p0.id)
        receiver.updateSelectionState()
      }
    }
  }
}
