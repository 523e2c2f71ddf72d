/*
 * Stores a page of older channel messages and updates the channel's request bookkeeping. The
 * loading flag is cleared first, then the page is inserted and the last request time and flag are
 * written to APIRequestIntervalStore, with the flag set only when next is 0.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.channel.domain.usecase

import javax.inject.Inject

import trident.com.dialoga.apps.trident.domain.mezu.APIRequestIntervalStore
import trident.com.dialoga.apps.trident.ui.main.messaging.channel.domain.services.ChannelMessageDataSource
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.domain.services.NextMessageRequestLoadingStateDataSource

class HandlePreviousChannelMessagesUseCase @Inject constructor(
    private val channelMessageDataSource: ChannelMessageDataSource,
    private val APIRequestIntervalStore: APIRequestIntervalStore,
    private val nextMessageRequestLoadingStateDataSource: NextMessageRequestLoadingStateDataSource
) {
    suspend fun loadPreviousMessages(block: ChannelMessagesBlock) {
        val channelId = block.channelId

        val next = block.next

        nextMessageRequestLoadingStateDataSource.setMessageRequestLoading(channelId, false)

        // When this result is null, the page is inserted before the bookkeeping is written;
        // otherwise the request time is written first and its date picks which time is recorded.
        val oldestMessage = channelMessageDataSource.markChannelMessagesAsRead(channelId)

        val latestMessage = channelMessageDataSource.getLatestMessage(channelId)

        if (oldestMessage == null) {
            channelMessageDataSource.insertMessages(block.data)

            APIRequestIntervalStore.setLastRequestTime(next, channelId)

            APIRequestIntervalStore.setFlagged(channelId, next == 0L)
        } else {
            // With a returned date of 1000 and next 2000, 2000 is recorded. With next 500, the
            // latest message's time is used instead, and a null latest message then throws
            // NullPointerException. The count read here is discarded.
            val timeQuo =
                if (oldestMessage.date.time < next) {
                    channelMessageDataSource.getMessageCount(channelId)
                    next
                } else
                    latestMessage!!.date.time

            APIRequestIntervalStore.setLastRequestTime(timeQuo, channelId)

            channelMessageDataSource.insertMessages(block.data)

            APIRequestIntervalStore.setFlagged(channelId, next == 0L)
        }
    }
}
