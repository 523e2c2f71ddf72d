/*
 * Sends a text message to an external conversation and saves a local copy carrying a generated
 * temporary id. The text is prefixed with the local contact's name before sending, and the same
 * prefixed text is stored. The user lookup happens before the conversation lookup, and a missing
 * value from either ends the call without sending or saving. The save follows the API call, so an
 * exception thrown by sendMessage leaves nothing stored.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.domain.usecase

import java.util.Date
import java.util.TimeZone
import java.util.UUID
import javax.inject.Inject
import trident.com.dialoga.apps.trident.domain.contact.datasources.LocalContactDataSource
import trident.com.dialoga.apps.trident.domain.externalConversation.ExternalConversationDataStore
import trident.com.dialoga.apps.trident.domain.user.UserDataSource
import trident.com.dialoga.apps.trident.external.conversation.ExternalConversationMessage
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.domain.api.ExternalConversationMessagesAPI
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.domain.api.SendExternalConversationMessageRequest

class EmitExternalConversationMessageUseCase @Inject constructor(
    private val localContactDataSource: LocalContactDataSource,
    private val conversationDataStore: ExternalConversationDataStore,
    private val messagesApi: ExternalConversationMessagesAPI,
    private val userDataSource: UserDataSource
) {

    suspend operator fun invoke(
        conversationId: String,
        content: String,
        date: Date
    ) {
        val user = userDataSource.getUser() ?: return
        // With no local contact, or a contact whose name is null, agent is empty and the body
        // begins with "* by Trident:*".
        val agent = localContactDataSource.contact?.name ?: ""
        // For example, agent "Support" and content "Hi" produce "*Support by Trident:* Hi".
        val body = String.format("*%s by Trident:* %s", agent, content)

        val conversation = conversationDataStore.findConversation(conversationId) ?: return
        val timeZone = TimeZone.getDefault()
        // Offset from UTC in minutes at the moment of sending
        val timezoneOffset = timeZone.getOffset(date.time) / 60000
        messagesApi.sendMessage(
            SendExternalConversationMessageRequest(
                userId = user.userId,
                duid = user.duid,
                bot = conversation.bot,
                tel = conversation.tel,
                convId = conversation.convId,
                timeZoneOffset = timezoneOffset,
                timeZone = timeZone.id,
                tms = date.time,
                text = body
            )
        )

        // Local copy with a temporary id until the server assigns the real one
        val chat = ExternalConversationMessage(
            UUID.randomUUID().toString() + "_temporal_id_",
            "whatsapp_out",
            date,
            conversation.convId,
            "text"
        )

        // The saved body is the formatted text that was sent, not the raw content argument.
        chat.body = body
        conversationDataStore.saveMessage(chat)
    }

}
