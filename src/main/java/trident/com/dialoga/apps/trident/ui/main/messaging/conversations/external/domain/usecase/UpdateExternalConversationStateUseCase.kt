package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.domain.usecase

import javax.inject.Inject
import trident.com.dialoga.apps.trident.domain.externalConversation.ExternalConversationDataStore
import trident.com.dialoga.apps.trident.external.conversation.ExternalConversationState

class UpdateExternalConversationStateUseCase @Inject constructor(
    private val dataStore: ExternalConversationDataStore
) {
    suspend fun updateState(
        conversationId: String,
        state: ExternalConversationState
    ) {

        // The entry is looked up, then its state is set on the returned object and saved back. An
        // unknown id returns early with nothing saved.
        val updatedConversation = dataStore.findConversation(conversationId)
            ?.apply {
                this.state = state
            } ?: return
        dataStore.saveConversation(updatedConversation)
    }
}
