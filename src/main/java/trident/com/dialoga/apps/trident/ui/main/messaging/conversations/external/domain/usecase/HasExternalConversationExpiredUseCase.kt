/*
 * Reports whether a stored external conversation has gone more than a day without messages, using
 * the same lookup and time difference as the reactivation check but ignoring the state.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.domain.usecase

import java.util.Date

import javax.inject.Inject

import trident.com.dialoga.apps.trident.domain.externalConversation.ExternalConversationDataStore

class HasExternalConversationExpiredUseCase @Inject constructor(
    private val lastMessageTimestampUseCase: GetExternalConversationLastMessageTimestampUseCase,
    private val dataStore: ExternalConversationDataStore,
    getExternalConversationInactivityIntervalUseCase: GetExternalConversationInactivityIntervalUseCase
) {

    // One day in milliseconds
    private val inactivityThreshold = 86400000L

    suspend fun hasExpired(conversationId: String): Boolean {
        // A missing conversation or timestamp counts as not expired.
        val conversation = dataStore.findConversation(conversationId) ?: return false
        val timestamp = lastMessageTimestampUseCase(conversation) ?: return false
        val diff = Date().time - timestamp
        // Strictly greater, so a gap of exactly one day is not yet expired.
        return diff > inactivityThreshold
    }

}
