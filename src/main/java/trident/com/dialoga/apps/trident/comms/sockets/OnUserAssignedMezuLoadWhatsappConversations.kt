/*
 * Runs when a user is assigned and starts an IO coroutine in the shared scope, so onUserAssigned
 * returns at once. That coroutine clears all stored external conversations and then fetches them
 * again.
 */
package trident.com.dialoga.apps.trident.comms.sockets

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import trident.com.dialoga.apps.trident.TridentScope
import trident.com.dialoga.apps.trident.domain.externalConversation.ExternalConversationDataStore
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.domain.usecase.FetchExternalConversationsUseCase

class OnUserAssignedMezuLoadWhatsappConversations(
    private val externalConversationDataStore: ExternalConversationDataStore,
    private val fetchExternalConversationsUseCase: FetchExternalConversationsUseCase,
    private val tridentScope: TridentScope
) : OnUserAssignedMezuDelegate {
    override fun onUserAssigned() {
        tridentScope.launch(Dispatchers.IO) {
            // The delete and the fetch run in order in one coroutine, so the clear cannot wipe out
            // conversations that were just fetched.
            externalConversationDataStore.deleteAll()
            fetchExternalConversationsUseCase.invoke()
        }
    }
}
