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
    fun observeMessages(
        conversationId: String,
    ): Flow<List<ExternalConversationMessage>>

    fun observeAllConversations(): Flow<List<ExternalConversation>>

    /**
     * The element type allows null when no conversation has this id.
     */
    fun observeConversation(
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

    suspend fun saveMessage(
        message: ExternalConversationMessage,
    )

    suspend fun saveConversations(
        conversations: List<ExternalConversation>,
    )

    /** Deletes the conversations flagged old (isOld). */
    suspend fun clearAll()

    suspend fun saveMessages(messages: List<ExternalConversationMessage>)

    suspend fun deleteMessages(list: ArrayList<ExternalConversationMessage>)

    suspend fun saveConversation(conversation: ExternalConversation)

    /** Deletes every conversation. */
    suspend fun deleteAll()

    /** The conversation's message sent at exactly [timestampMillis], or null. */
    suspend fun deleteMessagesBefore(
        conversationId: String,
        timestampMillis: Long,
    ): ExternalConversationMessage?

    /** Deletes the conversation and its messages. */
    suspend fun deleteMessages(conversationId: String)
}
