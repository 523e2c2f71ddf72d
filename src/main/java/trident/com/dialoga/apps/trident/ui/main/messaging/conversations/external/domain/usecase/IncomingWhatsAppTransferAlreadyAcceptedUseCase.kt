/*
 * Responds to an already-accepted transfer by deleting the stored messages of the request's
 * conversation, without loading, changing or saving the conversation itself.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.domain.usecase

import javax.inject.Inject

import trident.com.dialoga.apps.trident.domain.externalConversation.ExternalConversationDataStore

class IncomingWhatsAppTransferAlreadyAcceptedUseCase @Inject constructor(
    private val dataStore: ExternalConversationDataStore
) {

    suspend fun handleAlreadyAccepted(request: IncomingWhatsAppTransferAlreadyAcceptedUseCaseRequest) {
        dataStore.deleteMessages(request.convId)
    }

}
