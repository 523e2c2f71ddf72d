/*
 * Sends a user's text into an external conversation and records it locally as a sent message. The
 * current user and the stored conversation are looked up and combined with the device time zone
 * and one timestamp into a request, which is posted through the API before a LOCAL message is
 * saved under the conversation id. A missing user, an unknown conversation or blank text ends the
 * call silently.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.domain.usecases

import java.util.Date
import java.util.TimeZone
import javax.inject.Inject
import trident.com.dialoga.apps.trident.domain.externalConversation.ExternalConversationDataStore
import trident.com.dialoga.apps.trident.domain.user.UserDataSource
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.domain.api.ThotAssistAPI
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.domain.datasources.ThotAssistExternalConversationMessagesDataSource
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.domain.entities.ThotAssistExternalConversationRequest
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.domain.entities.ThotAssistMessage
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.domain.entities.ThotAssistMessageType

class SendThotAssistExternalConversationRequestUseCase @Inject constructor(
    private val api: ThotAssistAPI,
    private val userDataSource: UserDataSource,
    private val messagesDataSource: ThotAssistExternalConversationMessagesDataSource,
    private val dataStore: ExternalConversationDataStore
) {
    suspend fun send(conversationId: String, text: String) {
        // The checks run in this order, so blank text still triggers the user and conversation
        // lookups.
        val user = userDataSource.getUser() ?: return
        val conversation = dataStore.findConversation(conversationId) ?: return

        if (text.isBlank()) return

        val timeZone = TimeZone.getDefault()
        // One Date supplies the instant used for the offset, the request tms and the saved message
        // timestamp.
        val date = Date()

        // getOffset returns milliseconds, including daylight saving at that instant, and dividing
        // by 60000 gives minutes; for example, 7200000 for UTC+2 becomes 120.
        val request = ThotAssistExternalConversationRequest(
            userId = user.userId,
            duid = user.duid,
            bot = conversation.bot,
            tel = conversation.tel,
            convId = conversation.convId,
            text = text,
            timeZone = timeZone.id,
            timeZoneOffset = timeZone.getOffset(date.time) / 60000,
            tms = date.time
        )

        api.sendExternalConversation(request)

        val message = ThotAssistMessage(
            text = text,
            timestamp = date.time,
            origin = ThotAssistMessageType.LOCAL
        )

        // Saving happens only after the API call returns, so if it throws, no local message is
        // stored.
        messagesDataSource.saveMessage(conversationId, message)
    }
}
