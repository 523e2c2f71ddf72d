/*
 * Decides whether a stored external conversation should be reactivated. It looks up the
 * conversation and gets its latest message time from the last-message timestamp use case. It
 * returns true only when more than a day has passed and the state is INACTIVE.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.domain.usecase

import java.util.Date

import javax.inject.Inject

import trident.com.dialoga.apps.trident.domain.externalConversation.ExternalConversationDataStore
import trident.com.dialoga.apps.trident.external.conversation.ExternalConversationState

class GetExternalConversationShouldReactivateUseCase @Inject constructor(
    private val lastMessageTimestampUseCase: GetExternalConversationLastMessageTimestampUseCase,
    private val dataStore: ExternalConversationDataStore,
    getExternalConversationInactivityIntervalUseCase: GetExternalConversationInactivityIntervalUseCase
) {

    // One day in milliseconds
    private val inactivityThreshold = 86400000L

    suspend fun shouldReactivate(conversationId: String): Boolean {
        val conversation = dataStore.findConversation(conversationId) ?: return false
        val timestamp = lastMessageTimestampUseCase(conversation) ?: return false
        // If the timestamp lies in the future, the difference is negative, which yields false.
        val diff = Date().time - timestamp
        return diff > inactivityThreshold && conversation.state == ExternalConversationState.INACTIVE
    }

}
