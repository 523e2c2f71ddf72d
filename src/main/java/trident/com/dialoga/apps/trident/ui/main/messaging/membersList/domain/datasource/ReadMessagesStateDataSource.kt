/*
 * Contract for read marks per member and per channel, bulk read or unread changes, and counts read
 * either as a value or as a Flow.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.membersList.domain.datasource

import kotlinx.coroutines.flow.Flow

interface ReadMessagesStateDataSource {
    fun markMemberRead(memberId: String)
    fun unmarkMemberRead(memberId: String)
    fun clearReadState()
    fun observeUnreadCount(): Flow<Int>
    fun markAllRead()
    fun getUnreadCount(): Int
    fun markChannelRead(channelId: String)
    fun markAllUnread()
    fun getReadCount(): Int
    fun markChannelUnread(channelId: String)
}
