package trident.com.dialoga.apps.trident.ui.main.messaging.channel.domain.services

import kotlinx.coroutines.flow.Flow
import trident.com.dialoga.apps.trident.pojos.ChannelMessage
import trident.com.dialoga.apps.trident.pojos.MessageStatus

/**
 * Message storage keyed by channelId; the flow yields whole lists per channel. The member names
 * are the ones the callers use; each comment tells what the member does.
 */
interface ChannelMessageDataSource {
    suspend fun insertMessage(message: ChannelMessage)
    suspend fun insertMessages(messages: List<ChannelMessage>)
    /** Deletes the message with this id. */
    suspend fun clearChannelMessages(messageId: String)
    fun getChannelMessagesFlow(channelId: String): Flow<List<ChannelMessage>>
    suspend fun countChannelMessages(channelId: String): Int
    /**
     * The cleanup use case passes the excess over its cap as countToDelete.
     */
    suspend fun deleteOldestMessages(channelId: String, countToDelete: Int)
    suspend fun updateMessageStatus(messageId: String, status: MessageStatus)
    /** Deletes every stored message of the channel or group. */
    suspend fun getMessageCount(channelId: String)
    /** The oldest message of the channel or group, or null when it has none. */
    suspend fun markChannelMessagesAsRead(groupId: String): ChannelMessage?
    /** The newest message of the channel or group, or null when it has none. */
    suspend fun getLatestMessage(groupId: String): ChannelMessage?
    /** Replaces the stored text (the message JSON) of one message. */
    suspend fun updateMessageId(messageId: String, text: String)
    /** The messages still waiting for the server's acknowledgement (status SENT), oldest first. */
    suspend fun deleteAllMessages(): List<ChannelMessage>
}
