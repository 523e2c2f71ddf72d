/*
 * Accepts a pending conversation with the given text, then updates the UI on the main thread.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import trident.com.dialoga.apps.trident.external.conversation.ExternalConversation

internal suspend fun MainExternalMessagingViewModel.acceptConversationRemotely(
  conversation: ExternalConversation,
  text: String
) {
  this.acceptPendingUseCase.accept(conversation, text)
  // Launched only after accept returns, so an accept that throws skips the UI update.
  viewModelScope.launch(Dispatchers.Main) {
    this@acceptConversationRemotely.updateUiAfterAccept()
  }
}
