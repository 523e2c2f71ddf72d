package trident.com.dialoga.apps.trident.domain.externalConversation

/**
 * Stores a timestamp and an expiry flag per conversation, written together.
 */
interface ExternalConversationTimestampDataStore {

    fun getTimestamp(
        conversationId: String,
    ): Long

    fun saveTimestamp(
        conversationId: String,
        isExpired: Boolean,
        timestamp: Long,
    )

    fun isFlagged(
        conversationId: String,
    ): Boolean
}
