package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.domain.usecase

import java.util.Date
import java.util.TimeZone
import javax.inject.Inject
import kotlin.collections.unsigned.a_2
import trident.com.dialoga.apps.trident.domain.externalConversation.ExternalConversationDataStore
import trident.com.dialoga.apps.trident.domain.user.UserDataSource
import trident.com.dialoga.apps.trident.external.conversation.ExternalConversationState
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.create.conversation.domain.entities.TransferExternalConversationRequest
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.create.conversation.domain.service.ExternalConversationAPI

/**
 * Hands an external conversation over to another member, both on the server and in the local
 * store.
 */
class TransferWhatsappToMemberUseCase @Inject constructor(
    private val conversationApi: ExternalConversationAPI,
    private val userDataSource: UserDataSource,
    private val dataStore: ExternalConversationDataStore
) {
    suspend fun transferToMember(
        conversationId: String,
        userId: String,
    ) {
        // deleteConversation returns the removed conversation, or null for an unknown id. On null,
        // the method returns before any request.
        val conversation = dataStore.deleteConversation(conversationId) ?: return
        val user = userDataSource.getUser() ?: return

        val timeZone = TimeZone.getDefault()
        // This one Date backs both tzo and d. 60 * 1000 is 60,000 milliseconds, one minute.
        val date = Date()
        val transferRequest = TransferExternalConversationRequest(
            duid = conversation.botId,
            rk = conversation.phoneNumber,
            cid = conversation.conversationId,
            uid = userId,
            aid = user.userId,
            tid = user.duid,
            // offset of the zone at this date, in minutes
            tzo = a_2.e(date, timeZone, 60 * 1000),
            tzl = timeZone.id,
            d = date.time
        )
        // lastMessageAuthor takes the receiving member's id, while priority holds the id of the
        // user making the transfer.
        val updatedConversation = conversation.apply {
            state = ExternalConversationState.TRANSFER
            lastMessageAuthor = userId
            priority = user.userId
            pinned = true
        }
        // The store is written only after this call returns.
        conversationApi.transferExternalConversation(transferRequest)
        dataStore.saveConversation(updatedConversation)
    }
}
