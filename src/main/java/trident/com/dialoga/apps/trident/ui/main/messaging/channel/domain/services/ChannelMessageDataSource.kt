package trident.com.dialoga.apps.trident.ui.main.messaging.channel.domain.services

import kotlinx.coroutines.flow.Flow
import trident.com.dialoga.apps.trident.pojos.ChannelMessage
import trident.com.dialoga.apps.trident.pojos.MessageStatus

/**
 * Message storage keyed by channelId; the flow yields whole lists per channel.
 */
interface ChannelMessageDataSource {
    suspend fun insertMessage(message: ChannelMessage)
    suspend fun insertMessages(messages: List<ChannelMessage>)
    suspend fun clearChannelMessages(channelId: String)
    fun getChannelMessagesFlow(channelId: String): Flow<List<ChannelMessage>>
    suspend fun countChannelMessages(channelId: String): Int
    /**
     * The cleanup use case passes the excess over its cap as countToDelete.
     */
    suspend fun deleteOldestMessages(channelId: String, countToDelete: Int)
    suspend fun updateMessageStatus(messageId: String, status: MessageStatus)
    suspend fun getMessageCount(channelId: String): Int
    suspend fun markChannelMessagesAsRead(channelId: String)
    suspend fun getLatestMessage(channelId: String): ChannelMessage?
    suspend fun getOldest(channelId: String): ChannelMessage?
    suspend fun updateMessageId(oldMessageId: String, newMessageId: String)
    suspend fun deleteAllMessages()
    suspend fun remove(message: ChannelMessage)
}
