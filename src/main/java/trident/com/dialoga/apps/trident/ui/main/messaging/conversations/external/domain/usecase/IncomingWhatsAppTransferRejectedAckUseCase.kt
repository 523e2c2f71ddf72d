/*
 * Acknowledges a rejected transfer by deleting the conversation's stored messages. It then informs
 * the user through one of two channels, chosen by the application's ready flag.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.domain.usecase

import javax.inject.Inject

import trident.com.dialoga.apps.trident.R
import trident.com.dialoga.apps.trident.TridentApplication
import trident.com.dialoga.apps.trident.domain.externalConversation.ExternalConversationDataStore
import trident.com.dialoga.apps.trident.ui.common.NavigationCoordinator
import trident.com.dialoga.apps.trident.utils.NotificationUtils

class IncomingWhatsAppTransferRejectedAckUseCase @Inject constructor(
    private val dataStore: ExternalConversationDataStore,
    private val navigationCoordinator: NavigationCoordinator,
    private val notificationUtils: NotificationUtils
) {

    suspend fun acknowledgeRejection(request: IncomingWhatsAppTransferRejectedAckUseCaseRequest) {
        // Messages are deleted first, and in both branches, however the user is informed.
        dataStore.deleteMessages(request.convId)
        // In foreground: notify through the navigation; otherwise show a system notification
        if (TridentApplication.ready) {
            // Only a string resource id is passed here, so this path does not carry the
            // conversation id.
            navigationCoordinator.notifyIndexSelected(R.string.whatsapp_transfer_rejected)
        } else {
            notificationUtils.showExternalConversationTransferNotification(request.convId)
        }
    }

}
