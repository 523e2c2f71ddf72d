package trident.com.dialoga.apps.trident.ui.main.messaging.membersList.data.local.inmemory

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import trident.com.dialoga.apps.trident.ui.main.messaging.membersList.domain.datasource.ReadChatOrderDataSource
import trident.com.dialoga.apps.trident.ui.main.messaging.membersList.domain.datasource.ReadMessagesStateDataSource

/**
 * Keeps, for this session only, which members and channels have unread messages and the order of
 * the chats (most recent first) with their counts.
 */
class InMemoryReadMessagesStateDataSource : ReadMessagesStateDataSource, ReadChatOrderDataSource {
    private val known = MutableStateFlow<Set<String>>(emptySet())
    private val unread = MutableStateFlow<Set<String>>(emptySet())
    private val order = MutableStateFlow<List<String>>(emptyList())
    private val orderCounts = MutableStateFlow<Map<String, Int>>(emptyMap())

    private fun markRead(id: String) {
        known.update { it + id }
        unread.update { it - id }
    }

    private fun markUnread(id: String) {
        known.update { it + id }
        unread.update { it + id }
    }

    override fun markMemberRead(memberId: String) = markRead(memberId)

    override fun unmarkMemberRead(memberId: String) = markUnread(memberId)

    override fun markChannelRead(channelId: String) = markRead(channelId)

    override fun markChannelUnread(channelId: String) = markUnread(channelId)

    override fun markAllRead() {
        unread.value = emptySet()
    }

    override fun markAllUnread() {
        unread.value = known.value
    }

    override fun clearReadState() {
        known.value = emptySet()
        unread.value = emptySet()
    }

    override fun observeUnreadCount(): Flow<Int> = unread.map { it.size }

    override fun getUnreadCount(): Int = unread.value.size

    override fun getReadCount(): Int = (known.value - unread.value).size

    override fun observeOrder(): Flow<List<String>> = order

    override fun observeOrderCounts(): Flow<Map<String, Int>> = orderCounts

    // The chat moves to the front, so the list stays ordered by latest activity.
    override fun addToOrder(item: String) {
        order.update { listOf(item) + (it - item) }
    }

    override fun saveOrder(order: List<String>) {
        this.order.value = order
    }

    override fun saveOrderCounts(order: Map<String, Int>) {
        orderCounts.value = order
    }
}
