/*
 * Turns a domain language request into a Mezu change request and passes it to
 * connectionProtocol.attachHandlers.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.data.remote.mezu

import trident.com.dialoga.apps.trident.mezu.ConnectionProtocol
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.domain.api.ExternalConversationLanguageAPI
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.domain.entities.ExternalConversationLanguageRequest

class MezuExternalConversationLanguageAPI(
    private val connectionProtocol: ConnectionProtocol
) : ExternalConversationLanguageAPI {
    override fun updateConversationLanguage(request: ExternalConversationLanguageRequest) {
        // Each field is copied one to one, and incomingLanguage may be null. The method returns
        // nothing, so no reply or failure is reported back to the caller through it.
        connectionProtocol.attachHandlers(
            MezuExternalConversationLanguageChangeRequest(
                userId = request.userId,
                duid = request.duid,
                incomingLanguage = request.incomingLanguage,
                loginLanguage = request.loginLanguage,
                conversationId = request.conversationId,
            )
        )
    }
}
