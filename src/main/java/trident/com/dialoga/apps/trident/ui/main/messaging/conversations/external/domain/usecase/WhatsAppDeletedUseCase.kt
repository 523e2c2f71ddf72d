/*
 * Removes the stored messages of a conversation and then signals the change. If the application
 * reports ready, it asks the navigation coordinator to select the conversations entry; otherwise
 * it posts a notification for that conversation id.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.domain.usecase

import javax.inject.Inject
import trident.com.dialoga.apps.trident.R
import trident.com.dialoga.apps.trident.TridentApplication
import trident.com.dialoga.apps.trident.domain.externalConversation.ExternalConversationDataStore
import trident.com.dialoga.apps.trident.ui.common.NavigationCoordinator
import trident.com.dialoga.apps.trident.utils.NotificationUtils

class WhatsAppDeletedUseCase @Inject constructor(
    private val conversationStore: ExternalConversationDataStore,
    private val navigationCoordinator: NavigationCoordinator,
    private val notificationUtils: NotificationUtils
) {
    suspend fun delete(request: WhatsAppDeletedRequest) {
        // Deletion runs first and on both branches, before any navigation or notification.
        conversationStore.deleteMessages(request.convId)

        // Readiness is read once, after deletion; when it is false, the assigned-conversation
        // notification is shown with this convId.
        if (TridentApplication.getReady()) {
            navigationCoordinator.notifyIndexSelected(R.id.nav_conversations)
        } else {
            notificationUtils.showExternalConversationAssignedNotification(request.convId)
        }
    }
}
