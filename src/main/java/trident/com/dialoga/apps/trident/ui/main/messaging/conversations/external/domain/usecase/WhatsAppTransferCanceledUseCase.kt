/*
 * Marks a stored external conversation INACTIVE when its transfer is canceled. It loads the
 * conversation by id, changes its state on that object and saves it back.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.domain.usecase

import javax.inject.Inject
import trident.com.dialoga.apps.trident.domain.externalConversation.ExternalConversationDataStore
import trident.com.dialoga.apps.trident.external.conversation.ExternalConversationState

class WhatsAppTransferCanceledUseCase @Inject constructor(private val conversationStore: ExternalConversationDataStore) {
    suspend fun cancelTransfer(request: WhatsAppTransferCanceledUseCaseRequest) {
        val existing = conversationStore.findConversation(request.convId)
        // An unknown convId ends the call silently; nothing is created or saved.
        if (existing == null) return
        // The stored conversation is saved again as INACTIVE, replacing its entry.
        existing.state = ExternalConversationState.INACTIVE
        conversationStore.saveConversation(existing)
    }
}
