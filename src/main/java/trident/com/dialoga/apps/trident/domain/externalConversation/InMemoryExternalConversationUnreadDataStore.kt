package trident.com.dialoga.apps.trident.domain.externalConversation

import javax.inject.Singleton
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow

@Singleton
class InMemoryExternalConversationUnreadDataStore @Inject constructor() : ExternalConversationUnreadDataStore {
    private val unreadCounts = mutableMapOf<String, Int>()

    /**
     * One shared value that holds the count last written for any conversation, not a total.
     */
    private val unreadCountState: MutableStateFlow<Int> = MutableStateFlow(0)

    override fun setUnreadCount(count: Int, conversationId: String) {
        unreadCounts[conversationId] = count
        unreadCountState.value = count
    }

    override fun getUnreadCount(conversationId: String): Int {
        // Missing ids read as 0, so the first increment stores 1.
        return unreadCounts[conversationId] ?: 0
    }

    override fun incrementUnreadCount(conversationId: String) {
        val newValue = getUnreadCount(conversationId) + 1
        unreadCounts[conversationId] = newValue
        unreadCountState.value = newValue
    }

    override fun clearUnread(conversationId: String) {
        unreadCounts.remove(conversationId)
        // Resets the shared state to 0 even when other conversations still hold counts.
        unreadCountState.value = 0
    }
}
