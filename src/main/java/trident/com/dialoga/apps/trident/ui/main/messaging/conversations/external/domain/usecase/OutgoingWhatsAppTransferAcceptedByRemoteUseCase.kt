/*
 * Handles a remote acceptance of a pending outgoing transfer. It deletes the conversation's stored
 * messages, then points the user to the active section, in-app or by notification.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.domain.usecase

import javax.inject.Inject
import trident.com.dialoga.apps.trident.R
import trident.com.dialoga.apps.trident.TridentApplication
import trident.com.dialoga.apps.trident.domain.externalConversation.ExternalConversationDataStore
import trident.com.dialoga.apps.trident.ui.common.NavigationCoordinator
import trident.com.dialoga.apps.trident.utils.NotificationUtils

/**
 * Called when remote agent accepts the pending transfer
 */
class OutgoingWhatsAppTransferAcceptedByRemoteUseCase @Inject constructor(
        private val externalConversationDataStore: ExternalConversationDataStore,
        private val navigationCoordinator: NavigationCoordinator, private val notificationUtils: NotificationUtils
) {

    suspend operator fun invoke(request: OutgoingWhatsAppTransferAcceptedByRemoteUseCaseRequest) {
        // Suspends until the deletion returns, so the UI step comes only after it; an exception
        // here would skip both navigation and notification.
        this.externalConversationDataStore.deleteMessages(request.convId)

        // Uses the same readiness check as the incoming flow: navigation when ready, otherwise a
        // status notification identified only by conversation id.
        if (TridentApplication.ready) {
            this.navigationCoordinator.notifyIndexSelected(R.id.menu_active)
        } else {
            this.notificationUtils.showExternalConversationStatusNotification(request.convId)
        }
    }

}
