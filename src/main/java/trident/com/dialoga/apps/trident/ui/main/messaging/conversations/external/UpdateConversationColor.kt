/*
 * Refreshes action visibility, then posts a placeholder resource resolved from the reactivation
 * need and the current user id.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external

import trident.com.dialoga.apps.trident.external.conversation.ExternalConversation
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.list.ui.resolveConversationColor

internal suspend fun MainExternalMessagingViewModel.updateConversationColor(
  conversation: ExternalConversation
) {
  this.updateLayoutActionsVisibility()
  // postValue lets this run off the main thread; a missing user passes an empty id.
  this.placeholderResId.postValue(conversation.resolveConversationColor(
    this.getExternalConversationNeedsReactivationUseCase(
      this.conversationId
    ),
    this.userDataSource.getUser()?.userId ?: ""
  ))
}
