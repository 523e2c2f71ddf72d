package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.domain.usecase

import javax.inject.Inject
import trident.com.dialoga.apps.trident.R
import trident.com.dialoga.apps.trident.TridentApplication
import trident.com.dialoga.apps.trident.domain.externalConversation.ExternalConversationDataStore
import trident.com.dialoga.apps.trident.external.conversation.ExternalConversationState
import trident.com.dialoga.apps.trident.ui.common.NavigationCoordinator
import trident.com.dialoga.apps.trident.utils.NotificationUtils

class OutgoingWhatsAppTransferRejectedByAllUseCase @Inject constructor(
    private val dataStore: ExternalConversationDataStore,
    private val navigationCoordinator: NavigationCoordinator,
    private val notificationUtils: NotificationUtils,
) {
    suspend operator fun invoke(request: OutgoingWhatsAppTransferRejectedByAllUseCaseRequest) {
        // A null result means there was no conversation stored, so nothing is saved and no
        // navigation or notification happens.
        val conversation = dataStore.findConversation(request.convId) ?: return
        // The stored instance is reset to an accepted, unpinned state with no priority or last
        // author, then saved again.
        conversation.apply {
            state = ExternalConversationState.ACCEPTED
            lastMessageAuthor = null
            priority = null
            pinned = false
        }
        dataStore.saveConversation(conversation)
        // When TridentApplication.ready is false, a notification for this conversation is shown
        // instead of selecting the outgoing transfers item.
        if (TridentApplication.ready) {
            navigationCoordinator.notifyIndexSelected(R.id.outgoing_transfers)
        } else {
            notificationUtils.showExternalConversationTransferNotification(request.convId)
        }

    }
}
