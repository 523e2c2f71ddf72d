/*
 * Marks an external conversation as accepted once the transfer acceptance is acknowledged. It
 * loads the conversation and the current user, updates the state and assignee, and saves the
 * conversation back.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.domain.usecase

import javax.inject.Inject

import trident.com.dialoga.apps.trident.domain.externalConversation.ExternalConversationDataStore
import trident.com.dialoga.apps.trident.domain.user.UserDataSource
import trident.com.dialoga.apps.trident.external.conversation.ExternalConversationState

class IncomingWhatsAppTransferAcceptedAckUseCase @Inject constructor(
    private val dataStore: ExternalConversationDataStore,
    private val userDataSource: UserDataSource
) {

    suspend fun acknowledgeAcceptance(request: IncomingWhatsAppTransferAcceptedAckUseCaseRequest) {
        // Does nothing if either the conversation or the user is missing, and then nothing is
        // saved.
        val conversation = dataStore.findConversation(request.convId) ?: return
        val assignee = userDataSource.getUser() ?: return
        conversation.state = ExternalConversationState.ACCEPTED
        conversation.assigneeName = assignee.userId
        dataStore.saveConversation(conversation)
    }

}
