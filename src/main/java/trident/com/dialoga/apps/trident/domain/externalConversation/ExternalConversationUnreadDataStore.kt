package trident.com.dialoga.apps.trident.domain.externalConversation

interface ExternalConversationUnreadDataStore {

    fun getUnreadCount(
        conversationId: String,
    ): Int

    fun setUnreadCount(
        count: Int,
        conversationId: String,
    )

    fun incrementUnreadCount(conversationId: String)

    fun clearUnread(conversationId: String)
}
