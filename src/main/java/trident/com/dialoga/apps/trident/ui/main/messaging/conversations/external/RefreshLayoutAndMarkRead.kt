/*
 * Refreshes action visibility first, then marks the conversation read, in that order.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external

internal suspend fun MainExternalMessagingViewModel.refreshLayoutAndMarkRead() {
  updateLayoutActionsVisibility()
  markConversationAsRead()
}
