/*
 * Fetches the block of a member's messages before a timestamp, sets that member's last request
 * time to zero, then saves the fetched messages to the local message data source.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.member.domain.usecase

import javax.inject.Inject
import trident.com.dialoga.apps.trident.domain.im.ImMessageDataSource
import trident.com.dialoga.apps.trident.domain.mezu.APIRequestIntervalStore

class LoadNextAndPreviousMessagesUseCase @Inject constructor(
    private val messageRequester: MemberMessageRequester,
    private val messageDataSource: ImMessageDataSource,
    private val intervalStore: APIRequestIntervalStore
) {

    suspend fun loadMessages(memberId: String, timestamp: Long) {
        // Subtracting one moves the bound one unit earlier, so a timestamp of 1000 is sent as 999.
        val block = messageRequester.requestPrevious(memberId = memberId, timestamp = timestamp - 1)
        messageDataSource.getConversationMessages(convId = memberId)
        // The member id serves as the category, so only this member's request time is set to zero.
        intervalStore.setLastRequestTime(0, category = memberId)
        messageDataSource.saveMessages(block.data)
    }
}
