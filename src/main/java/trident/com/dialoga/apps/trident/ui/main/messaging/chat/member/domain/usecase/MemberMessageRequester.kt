/*
 * A contract for fetching a member's messages as blocks: those after a timestamp, those before it,
 * or the latest ones.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.member.domain.usecase

interface MemberMessageRequester {

    suspend fun requestNext(memberId: String, timestamp: Long): MemberMessagesBlock

    suspend fun requestPrevious(memberId: String, timestamp: Long): MemberMessagesBlock

    suspend fun requestLatest(memberId: String): MemberMessagesBlock
}
