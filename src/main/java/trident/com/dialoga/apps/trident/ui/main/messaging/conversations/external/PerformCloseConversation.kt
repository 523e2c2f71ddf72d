/*
 * Closes this view model's conversation through the close use case, by its id.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external

internal suspend fun MainExternalMessagingViewModel.performCloseConversation() {
  this.closeUseCase.close(this.conversationId)
}
