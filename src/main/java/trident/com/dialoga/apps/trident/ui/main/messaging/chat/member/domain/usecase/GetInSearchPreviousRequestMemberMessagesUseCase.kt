/*
 * Asks MemberMessageRequester for the previous block of a member's messages from a timestamp, then
 * stores the block's data in ImMessageDataSource and returns nothing.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.member.domain.usecase

import javax.inject.Inject
import trident.com.dialoga.apps.trident.domain.im.ImMessageDataSource

class GetInSearchPreviousRequestMemberMessagesUseCase @Inject constructor(
    private val memberMessageRequester: MemberMessageRequester,
    private val imMessageDataSource: ImMessageDataSource,
) {

    suspend operator fun invoke(memberId: String, timestamp: Long) {
        val block = memberMessageRequester.requestPrevious(memberId = memberId,
            timestamp = timestamp)
        // Only block.data is saved; nothing else in the block is used.
        imMessageDataSource.saveMessages(block.data)
    }
}
