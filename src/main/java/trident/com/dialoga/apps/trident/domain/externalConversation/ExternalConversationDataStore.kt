package trident.com.dialoga.apps.trident.domain.externalConversation

import kotlinx.coroutines.flow.Flow
import trident.com.dialoga.apps.trident.external.conversation.ExternalConversation
import trident.com.dialoga.apps.trident.external.conversation.ExternalConversationMessage

/**
 * Conversations and their messages, addressed by conversationId.
 */
interface ExternalConversationDataStore {

    /**
     * Flow-returning members stream values; suspend members return a single result.
     */
    fun getMessagesFlow(
        conversationId: String,
    ): Flow<List<ExternalConversationMessage>>

    fun getAllAsFlow(): Flow<List<ExternalConversation>>

    /**
     * The element type allows null when no conversation has this id.
     */
    fun getAsFlowBy(
        conversationId: String,
    ): Flow<ExternalConversation?>

    suspend fun getMessages(
        conversationId: String,
    ): List<ExternalConversationMessage>

    /**
     * Returns null when no conversation with this id is found.
     */
    suspend fun findConversation(
        conversationId: String,
    ): ExternalConversation?

    suspend fun getConversations(): List<ExternalConversation>

    suspend fun deleteConversation(
        conversationId: String,
    )

    suspend fun saveMessage(
        message: ExternalConversationMessage,
    )

    suspend fun saveConversations(
        conversations: List<ExternalConversation>,
    )

    suspend fun clearAll()

    suspend fun saveMessages(messages: List<ExternalConversationMessage>)

    suspend fun saveConversation(conversation: ExternalConversation)

    suspend fun deleteAll()

    suspend fun deleteMessagesBefore(
        conversationId: String,
        timestampMillis: Long,
    )

    suspend fun deleteMessages(conversationId: String)
}
