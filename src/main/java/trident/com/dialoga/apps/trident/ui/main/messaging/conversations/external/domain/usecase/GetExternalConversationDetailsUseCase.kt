/*
 * Refreshes one stored external conversation from the server. It needs both the current user and
 * the stored conversation and returns quietly if either is missing. It then sends a details
 * request stamped with the device's time zone and current time. With the response, it deletes the
 * temporary messages shown while sending, saves the fetched messages, stores the final flag and
 * date per conversation id, and saves the conversation again. The network call comes before every
 * local write, so if it throws, nothing stored has changed yet.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.domain.usecase

import java.util.Date
import java.util.TimeZone
import javax.inject.Inject
import trident.com.dialoga.apps.trident.domain.externalConversation.ExternalConversationDataStore
import trident.com.dialoga.apps.trident.domain.externalConversation.ExternalConversationTimestampDataStore
import trident.com.dialoga.apps.trident.domain.user.UserDataSource
import trident.com.dialoga.apps.trident.external.conversation.ExternalConversationMessage
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.create.conversation.domain.entities.GetExternalConversationDetailsRequest
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.create.conversation.domain.service.ExternalConversationAPI

class GetExternalConversationDetailsUseCase @Inject constructor(
    private val externalConversationDataStore: ExternalConversationDataStore,
    private val externalConversationAPI: ExternalConversationAPI,
    private val userDataSource: UserDataSource,
    private val externalConversationTimestampDataStore: ExternalConversationTimestampDataStore
) {
    /**
     * lastReceivedMessagedId is sent as the request's next value, so the server can answer
     * relative to that message.
     */
    suspend operator fun invoke(conversationId: String, lastReceivedMessagedId: Long) {
        val user = userDataSource.getUser() ?: return
        val conversation = externalConversationDataStore.findConversation(conversationId) ?: return
        // One Date feeds both the offset and tms, so both describe the same instant; getOffset
        // includes daylight saving at that instant.
        val timeZone = TimeZone.getDefault()
        val today = Date()
        // The offset is sent in minutes: for UTC+2, getOffset returns 7,200,000 ms, and dividing
        // by 60000 gives 120.
        val getExternalConversationDetailsRequest = GetExternalConversationDetailsRequest(
            userId = user.userId,
            duid = user.duid,
            convId = conversation.convId,
            next = lastReceivedMessagedId,
            timeZoneOffset = timeZone.getOffset(today.time) / 60000,
            timeZone = timeZone.id,
            tms = today.time
        )
        val details = externalConversationAPI.getExternalConversationDetails(getExternalConversationDetailsRequest)
        // Temporaries are removed before the fetched messages are written, so the server's copies
        // are what remain.
        deleteTemporalMessages(conversationId)
        externalConversationDataStore.saveMessages(details.messages)
        // The isFinal flag and date from the response are kept separately from the messages, keyed
        // by the conversation id.
        externalConversationTimestampDataStore.saveTimestamp(conversationId, details.isFinal, details.date)
        // The response's translation flag is stored in isRead before the conversation is saved again.
        conversation.isRead = details.translation
        externalConversationDataStore.saveConversation(conversation)
    }

    /**
     * Removes the messages shown while sending (ids containing "_temporal_id_"); the server's copies
     * replace them.
     */
    private suspend fun deleteTemporalMessages(conversationId: String) {
        val conversationMessages: List<ExternalConversationMessage> = externalConversationDataStore.getMessages(conversationId)
        val messages = conversationMessages.filter {
            it.id.contains("_temporal_id_")
        }
        externalConversationDataStore.deleteMessages(ArrayList(messages))
    }
}
