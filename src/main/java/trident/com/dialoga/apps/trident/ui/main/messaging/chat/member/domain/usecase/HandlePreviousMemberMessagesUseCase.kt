/*
 * Applies a fetched member message block. It clears the member's loading state, reads the stored
 * message, calls deleteConversation, saves the block's messages, records a last-request time and a
 * flag in APIRequestIntervalStore, and notifies the listener. The read must come before
 * deleteConversation so that the earlier message is still available for the comparison.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.member.domain.usecase

import javax.inject.Inject

import trident.com.dialoga.apps.trident.domain.im.ImMessageDataSource
import trident.com.dialoga.apps.trident.domain.mezu.APIRequestIntervalStore
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.domain.services.NextMessageRequestLoadingStateDataSource

class HandlePreviousMemberMessagesUseCase @Inject constructor(
    private val imMessageDataSource: ImMessageDataSource,
    private val apiRequestIntervalStore: APIRequestIntervalStore,
    private val nextMessageRequestLoadingStateDataSource: NextMessageRequestLoadingStateDataSource,
    private val memberMessageProcessedListener: MemberMessageProcessedListener
) {
    suspend operator fun invoke(block: MemberMessagesBlock) {
        val memberId: String = block.memberId
        val nextl: Long = block.next

        nextMessageRequestLoadingStateDataSource.setMessageRequestLoading(memberId, false)
        val mostRecentMessage = imMessageDataSource.getMessage(memberId)
        val stored = imMessageDataSource.deleteConversation(memberId)

        // With no earlier message, block.next becomes the last-request time directly.
        if (mostRecentMessage == null) {
            imMessageDataSource.saveMessages(block.data)
            apiRequestIntervalStore.setLastRequestTime(nextl, memberId)
            // This is true only when next is 0. For example, next=0 gives true and next=1700 gives
            // false, and the same value goes to both the store and the listener.
            val isFlagged = nextl == 0L
            apiRequestIntervalStore.setFlagged(memberId, isFlagged)
            memberMessageProcessedListener.onMessageProcessed(memberId, isFlagged)
        } else {
            // A later next wins. For example, a stored date of 1000 with next 2000 records 2000,
            // while a stored date of 3000 with next 2000 records the date from
            // deleteConversation's result.
            val intervalTime = if (mostRecentMessage.date.time < nextl) {
                imMessageDataSource.getConversationMessages(memberId)
                nextl
            } else {
                stored!!.date.time
            }
            apiRequestIntervalStore.setLastRequestTime(intervalTime, memberId)
            imMessageDataSource.saveMessages(block.data)
            val isFlagged = nextl == 0L
            apiRequestIntervalStore.setFlagged(memberId, isFlagged)
            memberMessageProcessedListener.onMessageProcessed(memberId, isFlagged)
        }
    }

}
