/*
 * Fetches the latest message block for a chat through the requester, then passes that block to
 * HandlePreviousMemberMessagesUseCase to store it and update request bookkeeping.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.member.domain.usecase

import javax.inject.Inject

class GetNextRequestMemberMessagesUseCase @Inject constructor(
    private val memberMessageRequester: MemberMessageRequester,
    private val handlePreviousMemberMessagesUseCase: HandlePreviousMemberMessagesUseCase
) {
    suspend operator fun invoke(chatId: String) {
        val block = memberMessageRequester.requestLatest(chatId)
        handlePreviousMemberMessagesUseCase(block)
    }
}
