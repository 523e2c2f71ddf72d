/*
 * Stores a message received for an external conversation by passing the conversation id and the
 * message straight to the external conversation messages data source.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.domain.usecases

import javax.inject.Inject
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.domain.datasources.ThotAssistExternalConversationMessagesDataSource
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.domain.entities.ThotAssistMessage

class ReceivedThotAssistExternalConversationMessageUseCase @Inject constructor(
    private val externalConversationMessagesDataSource: ThotAssistExternalConversationMessagesDataSource
) {
    /**
     * No validation or deduplication happens here, so the data source decides how repeats are
     * handled.
     */
    suspend fun receive(conversationId: String, message: ThotAssistMessage) {
        externalConversationMessagesDataSource.saveMessage(conversationId, message)
    }
}
