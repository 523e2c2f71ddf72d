/*
 * Decides whether an external conversation needs reactivation. That requires more than a day since
 * its last activity and a state of ACCEPTED, ALREADY_ACCEPTED, REACTIVATING or INACTIVE. The last
 * activity comes from GetExternalConversationLastMessageTimestampUseCase. An unknown conversation
 * id or a missing timestamp yields false.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.domain.usecase

import java.util.Date
import javax.inject.Inject
import trident.com.dialoga.apps.trident.domain.externalConversation.ExternalConversationDataStore
import trident.com.dialoga.apps.trident.external.conversation.ExternalConversationState

class GetExternalConversationNeedsReactivationUseCase @Inject constructor(
    private val getExternalConversationLastMessageTimestampUseCase: GetExternalConversationLastMessageTimestampUseCase,
    private val externalConversationDataStore: ExternalConversationDataStore,
    getExternalConversationInactivityIntervalUseCase: GetExternalConversationInactivityIntervalUseCase
) {
    suspend operator fun invoke(conversationId: String): Boolean {
        val conversation = externalConversationDataStore.findConversation(conversationId) ?: return false
        val lastMessageTimestamp = getExternalConversationLastMessageTimestampUseCase(conversation) ?: return false
        val todayTimestamp = Date().time
        // One day in milliseconds
        val hasExpired = todayTimestamp - lastMessageTimestamp > 86_400_000L
        // Both conditions must hold; an expired conversation in any other state returns false.
        return hasExpired &&
            (conversation.state == ExternalConversationState.ACCEPTED ||
                conversation.state == ExternalConversationState.ALREADY_ACCEPTED ||
                conversation.state == ExternalConversationState.REACTIVATING ||
                conversation.state == ExternalConversationState.INACTIVE)
    }
}
