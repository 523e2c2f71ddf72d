/*
 * Fetches one conversation's messages from the remote message API and returns them as the API
 * gives them.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.domain.usecases

import javax.inject.Inject

import trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.domain.api.THOTAssistMessagesAPI
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.domain.entities.ThotAssistMessage

class FetchRemoteThotAssistMessagesUseCase @Inject constructor(
    private val thotAssistMessagesAPI : THOTAssistMessagesAPI
) {

    /**
     * This must be called from a coroutine, and anything the API call throws reaches the caller,
     * since nothing is caught here.
     */
    suspend fun fetchMessages(conversationId: String): List<ThotAssistMessage> {
        return thotAssistMessagesAPI.fetchMessages(conversationId)
    }

}
