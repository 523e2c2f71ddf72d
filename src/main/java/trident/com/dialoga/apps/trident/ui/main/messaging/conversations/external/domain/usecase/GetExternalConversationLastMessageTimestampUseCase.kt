/*
 * Finds an external conversation's latest known activity time in epoch milliseconds. It takes the
 * larger of the conversation's own lastActivityTime and the newest stored message date.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.domain.usecase

import javax.inject.Inject
import kotlin.math.max
import trident.com.dialoga.apps.trident.domain.externalConversation.ExternalConversationDataStore
import trident.com.dialoga.apps.trident.external.conversation.ExternalConversation

class GetExternalConversationLastMessageTimestampUseCase @Inject constructor(
    private val externalConversationDataStore: ExternalConversationDataStore
) {
    suspend operator fun invoke(conversation: ExternalConversation): Long? {
        val conversationTimestamp = conversation.lastActivityTime
        // maxOfOrNull gives null when no messages are stored for this convId.
        val messageTimestamp = externalConversationDataStore.getMessages(conversation.convId)
            .maxOfOrNull { it.date.time }
        // The result is null only when both are missing. For example, lastActivityTime 1,000 and a
        // newest message at 1,500 give 1,500; with no messages, the result is 1,000.
        return when {
            conversationTimestamp != null && messageTimestamp != null -> max(
                conversationTimestamp,
                messageTimestamp
            )

            conversationTimestamp == null -> messageTimestamp
            else -> conversationTimestamp
        }
    }
}
