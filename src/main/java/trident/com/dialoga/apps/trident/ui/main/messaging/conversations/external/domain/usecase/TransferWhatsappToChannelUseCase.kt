package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.domain.usecase

import java.util.Date
import java.util.TimeZone
import javax.inject.Inject
import trident.com.dialoga.apps.trident.domain.externalConversation.ExternalConversationDataStore
import trident.com.dialoga.apps.trident.domain.user.UserDataSource
import trident.com.dialoga.apps.trident.external.conversation.ExternalConversationState
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.create.conversation.domain.entities.ChannelTransferExternalConversationRequest
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.create.conversation.domain.service.ExternalConversationAPI

/**
 * Hands an external conversation over to a channel, both on the server and in the local store.
 */
class TransferWhatsappToChannelUseCase @Inject constructor(
    private val conversationApi: ExternalConversationAPI,
    private val userDataSource: UserDataSource,
    private val dataStore: ExternalConversationDataStore
) {
    suspend fun transferToChannel(
        conversationId: String,
        channelId: String,
    ) {
        // findConversation returns the stored conversation, or null when none matches. On null,
        // nothing is sent or saved.
        val conversation = dataStore.findConversation(conversationId) ?: return
        val user = userDataSource.getUser() ?: return

        val timeZone = TimeZone.getDefault()
        // A single Date feeds both timeZoneOffset and tms, so both describe the same instant. 60 * 1000 is
        // 60,000 milliseconds per minute.
        val date = Date()
        val transferRequest = ChannelTransferExternalConversationRequest(
            bot = conversation.bot,
            tel = conversation.tel,
            convId = conversation.convId,
            destinationChannelId = channelId,
            originUserId = user.userId,
            duid = user.duid,
            // offset of the zone at this date, in minutes
            timeZoneOffset = timeZone.getOffset(date.time) / 60000,
            timeZone = timeZone.id,
            tms = date.time
        )
        // apply edits the stored object, so updatedConversation and conversation are the
        // same instance. Unlike the member transfer, lastMessageAuthor is cleared here.
        val updatedConversation = conversation.apply {
            state = ExternalConversationState.TRANSFER
            closeReason = channelId
            priority = user.userId
            pinned = true
            lastMessageAuthor = null
        }

        // The local copy is written back only after the server call returns. If the call throws,
        // saveConversation is not reached.
        conversationApi.channelTransferExternalConversation(transferRequest)
        dataStore.saveConversation(updatedConversation)
    }
}
