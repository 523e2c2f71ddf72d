/*
 * Hands a stored external conversation over to another user. The conversation and the current user
 * are loaded first, and a transfer request is built with the device's time zone and the current
 * time. The request is then sent through the API, and the locally updated conversation is saved.
 * Either lookup returning null ends the call silently.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.domain.usecase

import java.util.Date
import java.util.TimeZone
import javax.inject.Inject
import trident.com.dialoga.apps.trident.domain.externalConversation.ExternalConversationDataStore
import trident.com.dialoga.apps.trident.domain.user.UserDataSource
import trident.com.dialoga.apps.trident.external.conversation.ExternalConversationState
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.create.conversation.domain.entities.TransferExternalConversationRequest
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.create.conversation.domain.service.ExternalConversationAPI

class TransferWhatsappToMemberUseCase @Inject constructor(
    private val conversationApi: ExternalConversationAPI,
    private val userDataSource: UserDataSource,
    private val dataStore: ExternalConversationDataStore
) {
    suspend fun transferToMember(
        conversationId: String,
        userId: String,
    ) {
        // findConversation returns the stored conversation, or null for an unknown id. On null,
        // the method returns before any request.
        val conversation = dataStore.findConversation(conversationId) ?: return
        // A null user also ends the method before any request is built.
        val user = userDataSource.getUser() ?: return

        // For a zone at UTC+2, getOffset gives 7,200,000 ms, and dividing by 60000 gives 120
        // minutes.
        val timeZone = TimeZone.getDefault()
        // This one Date backs both timeZoneOffset and tms. 60 * 1000 is 60,000 milliseconds, one minute.
        val date = Date()
        val transferRequest = TransferExternalConversationRequest(
            bot = conversation.bot,
            tel = conversation.tel,
            convId = conversation.convId,
            destinationUserId = userId,
            originUserId = user.userId,
            duid = user.duid,
            // offset of the zone at this date, in minutes
            timeZoneOffset = timeZone.getOffset(date.time) / 60000,
            timeZone = timeZone.id,
            tms = date.time
        )
        // Unlike the channel and group transfers, the target user id goes into lastMessageAuthor
        // and closeReason is left unchanged. priority holds the id of the user making the
        // transfer.
        val updatedConversation = conversation.apply {
            state = ExternalConversationState.TRANSFER
            lastMessageAuthor = userId
            priority = user.userId
            pinned = true
        }
        // Saving runs only after this call returns, so a thrown error leaves the change unsaved.
        conversationApi.transferExternalConversation(transferRequest)
        dataStore.saveConversation(updatedConversation)
    }
}
