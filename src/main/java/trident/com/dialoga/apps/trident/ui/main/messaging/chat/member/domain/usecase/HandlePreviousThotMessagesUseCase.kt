/*
 * Performs the same bookkeeping as HandlePreviousMemberMessagesUseCase for a ThotMessagesBlock. It
 * always works under the fixed conversation id "remote" and notifies no listener. The steps run in
 * the same order: clear the loading state, read, then delete, choose a request time, save the
 * messages and set the flag.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.member.domain.usecase

import javax.inject.Inject

import trident.com.dialoga.apps.trident.domain.im.ImMessageDataSource
import trident.com.dialoga.apps.trident.domain.mezu.APIRequestIntervalStore
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.domain.services.NextMessageRequestLoadingStateDataSource

class HandlePreviousThotMessagesUseCase @Inject constructor(
    private val imMessageDataSource: ImMessageDataSource,
    private val apiRequestIntervalStore: APIRequestIntervalStore,
    private val nextMessageRequestLoadingStateDataSource: NextMessageRequestLoadingStateDataSource,
) {
    suspend operator fun invoke(block: ThotMessagesBlock) {
        val nextl: Long = block.next
        // Because this id is fixed, all thot blocks share one loading state, one stored
        // conversation, one request time and one flag.
        val conversationId = "remote"

        nextMessageRequestLoadingStateDataSource.setMessageRequestLoading(conversationId, false)
        // This is read before deleteConversation so that the earlier message can still be compared
        // against next.
        val mostRecentMessage = imMessageDataSource.getMessage(conversationId)
        val stored = imMessageDataSource.deleteConversation(conversationId)

        if (mostRecentMessage == null) {
            imMessageDataSource.saveMessages(block.data)
            apiRequestIntervalStore.setLastRequestTime(nextl, conversationId)
            apiRequestIntervalStore.setFlagged(conversationId, nextl == 0L)
        } else {
            // For example, a stored date of 500 with next 800 records 800, while a stored date of
            // 900 with next 800 records the date from deleteConversation's result.
            val intervalTime = if (mostRecentMessage.date.time < nextl) {
                imMessageDataSource.getConversationMessages(conversationId)
                nextl
            } else {
                stored!!.date.time
            }
            apiRequestIntervalStore.setLastRequestTime(intervalTime, conversationId)
            imMessageDataSource.saveMessages(block.data)
            // The flag is true only when next is 0.
            apiRequestIntervalStore.setFlagged(conversationId, nextl == 0L)
        }
    }

}
