package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.domain.usecase

import java.util.Date
import java.util.TimeZone
import javax.inject.Inject
import trident.com.dialoga.apps.trident.domain.externalConversation.ExternalConversationDataStore
import trident.com.dialoga.apps.trident.domain.user.UserDataSource
import trident.com.dialoga.apps.trident.external.conversation.ExternalConversationState
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.create.conversation.domain.entities.GroupTransferExternalConversationRequest
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.create.conversation.domain.service.ExternalConversationAPI

/**
 * Hands an external conversation over to a group, both on the server and in the local store.
 */
class TransferWhatsappToGroupUseCase @Inject constructor(
    private val conversationApi: ExternalConversationAPI,
    private val userDataSource: UserDataSource,
    private val dataStore: ExternalConversationDataStore
) {
    suspend fun transferToGroup(
        conversationId: String,
        groupId: String,
    ) {
        // findConversation returns the stored conversation, or null for an unknown id. On null,
        // no request is built or sent.
        val conversation = dataStore.findConversation(conversationId) ?: return
        val user = userDataSource.getUser() ?: return

        val timeZone = TimeZone.getDefault()
        // timeZoneOffset and tms are computed from this one Date, so they agree on the instant. 60 * 1000 gives
        // 60,000 milliseconds per minute.
        val date = Date()
        val transferRequest = GroupTransferExternalConversationRequest(
            bot = conversation.bot,
            tel = conversation.tel,
            convId = conversation.convId,
            destinationGroupId = groupId,
            originUserId = user.userId,
            duid = user.duid,
            // offset of the zone at this date, in minutes
            timeZoneOffset = timeZone.getOffset(date.time) / 60000,
            timeZone = timeZone.id,
            tms = date.time
        )
        // The stored object is mutated in place. closeReason carries the group id, and
        // lastMessageAuthor is cleared as in the channel transfer.
        val updatedConversation = conversation.apply {
            state = ExternalConversationState.TRANSFER
            closeReason = groupId
            priority = user.userId
            pinned = true
            lastMessageAuthor = null
        }
        // The conversation is saved back only once the transfer call has returned without
        // throwing.
        conversationApi.groupTransferExternalConversation(transferRequest)
        dataStore.saveConversation(updatedConversation)
    }
}
