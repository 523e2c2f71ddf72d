package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.domain.usecase

import javax.inject.Inject
import trident.com.dialoga.apps.trident.domain.externalConversation.ExternalConversationDataStore
import trident.com.dialoga.apps.trident.external.conversation.ExternalConversationState

/**
 * Changes conversation status back to ACCEPTED and clears its transfer data
 * Only external conversations are handled using this
 */
class OutgoingWhatsAppTransferCanceledAckUseCase @Inject constructor(
        private val externalConversationDataStore: ExternalConversationDataStore
) {

    suspend operator fun invoke(request: OutgoingWhatsAppTransferCanceledAckUseCaseRequest) {
        // Unknown ids are ignored; the stored copy is edited and saved back below as an
        // update.
        val conv = this.externalConversationDataStore.findConversation(request.convId) ?: return

        conv.state = ExternalConversationState.ACCEPTED
        // Author, priority, close reason and pin are reset along with the state.
        conv.lastMessageAuthor = null
        conv.priority = null
        conv.closeReason = null
        conv.pinned = false

        this.externalConversationDataStore.saveConversation(conv)
    }

}
