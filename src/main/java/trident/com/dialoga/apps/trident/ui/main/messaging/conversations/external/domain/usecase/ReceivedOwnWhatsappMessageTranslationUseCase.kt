/*
 * Rewrites a stored message's body and original body from a request. It works on the object the
 * data store returns from deleteMessagesBefore for the request's conversation id and timestamp,
 * then saves that object back.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.domain.usecase

import javax.inject.Inject
import trident.com.dialoga.apps.trident.domain.externalConversation.ExternalConversationDataStore

class ReceivedOwnWhatsappMessageTranslationUseCase @Inject constructor(
    private val dataStore: ExternalConversationDataStore,
) {
    suspend operator fun invoke(request: Request) {
        // A null return skips both the update and the save.
        dataStore.deleteMessagesBefore(request.convId, request.tms)?.let {
            it.body = request.text
            it.originalBody = request.originalText
            dataStore.saveMessage(it)
        }
    }

    data class Request(
        val text: String,
        val originalText: String,
        val convId: String,
        val tms: Long,
    )

}
