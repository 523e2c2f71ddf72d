/*
 * Stores a fetched block of group messages and updates, per group, the saved last request time and
 * a flag that is true only when the block's next value is 0. It reads the group's stored messages
 * through markChannelMessagesAsRead and getLatestMessage, then picks which timestamp to save from
 * what those calls return.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.channel.domain.usecase

import javax.inject.Inject
import trident.com.dialoga.apps.trident.domain.mezu.APIRequestIntervalStore
import trident.com.dialoga.apps.trident.ui.main.messaging.channel.domain.services.ChannelMessageDataSource
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.domain.services.NextMessageRequestLoadingStateDataSource

class HandlePreviousGroupMessagesUseCase @Inject constructor(
    private val channelMessageDataSource: ChannelMessageDataSource,
    private val apiRequestIntervalStore: APIRequestIntervalStore,
    private val nextMessageRequestLoadingStateDataSource : NextMessageRequestLoadingStateDataSource
) {
    suspend fun handlePreviousGroupMessages(groupMessagesBlock: GroupMessagesBlock) {

        val groupId: String = groupMessagesBlock.groupId
        val next: Long = groupMessagesBlock.next

        // Clearing the loading state comes before any store call, so the group stops showing as
        // loading even if a later call throws.
        nextMessageRequestLoadingStateDataSource.setMessageRequestLoading(groupId, false)

        val oldest = channelMessageDataSource.markChannelMessagesAsRead(groupId)
        val newest = channelMessageDataSource.getLatestMessage(groupId)

        // When markChannelMessagesAsRead returns null, the block is inserted, next is saved
        // unchanged and the method returns early.
        if (oldest == null) {
            channelMessageDataSource.insertMessages(groupMessagesBlock.data)
            apiRequestIntervalStore.setLastRequestTime(
                next,
                groupId
            )
            apiRequestIntervalStore.setFlagged(groupId, next == 0L)
            return
        } else if (oldest.date.time < next) {
            channelMessageDataSource.getMessageCount(
                groupId
            )
            apiRequestIntervalStore.setLastRequestTime(
                next,
                groupId
            )
        } else {
            apiRequestIntervalStore.setLastRequestTime(
                newest!!.date.time,
                groupId
            )
        }
        // Both non-null branches reach this insert, so the block is stored whichever timestamp was
        // chosen.
        channelMessageDataSource.insertMessages(groupMessagesBlock.data)
        apiRequestIntervalStore.setFlagged(groupId, next == 0L)
    }
}
