/*
 * Hides or disables the send layout, input, actions and empty state and turns on loading, then
 * deletes the conversation's stored messages by convId.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external

import trident.com.dialoga.apps.trident.external.conversation.ExternalConversation

internal suspend inline fun MainExternalMessagingViewModel.rejectConversationSuspend(conversation: ExternalConversation) {
    hideSendLayoutOf()
    hideInputLayoutOf()
    disableInputOf()
    disableActionsOf()
    hideEmptyState()
    loadingState.m(true)
    dataStore
        .deleteMessages(conversation.convId)
}
