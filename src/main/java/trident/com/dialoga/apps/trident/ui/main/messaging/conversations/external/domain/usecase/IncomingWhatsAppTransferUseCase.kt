/*
 * Handles an incoming WhatsApp transfer for the user returned by UserDataSource. It stops early
 * when no user is stored. Otherwise it either updates the stored conversation in place or builds a
 * new one from the request fields. Both paths save through the data store. Only a newly created
 * conversation is also brought to the user's attention: by in-app navigation when the app is
 * ready, or by a notification otherwise.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.domain.usecase

import javax.inject.Inject
import trident.com.dialoga.apps.trident.R
import trident.com.dialoga.apps.trident.TridentApplication
import trident.com.dialoga.apps.trident.domain.externalConversation.ExternalConversationDataStore
import trident.com.dialoga.apps.trident.domain.user.UserDataSource
import trident.com.dialoga.apps.trident.external.conversation.ExternalConversation
import trident.com.dialoga.apps.trident.external.conversation.ExternalConversationState
import trident.com.dialoga.apps.trident.ui.common.NavigationCoordinator
import trident.com.dialoga.apps.trident.utils.NotificationUtils

/**
 * If the conversation is already stored, marks it as transferred and saves it again.
 * Otherwise creates a new conversation in the transfer state, saves it in the db and
 * shows it to the user.
 */
class IncomingWhatsAppTransferUseCase @Inject constructor(
        private val externalConversationDataStore: ExternalConversationDataStore,
        private val userDataSource: UserDataSource, private val navigationCoordinator: NavigationCoordinator,
        private val notificationUtils: NotificationUtils
) {

    suspend operator fun invoke(request: IncomingWhatsAppTransferUseCaseRequest) {
        // With no user, the transfer is dropped silently, so nothing is saved or shown.
        val user = this.userDataSource.getUser() ?: return

        // The stored copy is edited and saved back below as an update;
        // null means nothing is stored.
        val conv = this.externalConversationDataStore.findConversation(request.convId)

        if (conv != null) {
            // State, pin flag and last author are overwritten whatever they held before, so
            // repeating the same transfer just saves identical values again.
            conv.state = ExternalConversationState.TRANSFER
            conv.pinned = true
            conv.lastMessageAuthor = user.userId

            // An existing conversation gets no navigation or notification, unlike the
            // new-conversation branch.
            this.externalConversationDataStore.saveConversation(conv)
        } else {
            // Arguments are positional, so they must follow the ExternalConversation constructor
            // order exactly; a reordering there could shift values silently wherever parameter
            // types coincide, such as the String fields.
            val transfer = ExternalConversation(
                    request.bot,
                    request.tel,
                    request.convId,
                    null,
                    ExternalConversationState.TRANSFER,
                    request.subtype,
                    null,
                    emptyList(),
                    emptyList(),
                    request.groupId,
                    null,
                    null,
                    null,
                    user.userId,
                    null,
                    null,
                    true,
                    null,
                    null,
                    null,
                    false
            )

            this.externalConversationDataStore.saveConversation(transfer)

            // Saving happens before this check, so the conversation is stored whichever way the
            // user is told about it.
            if (TridentApplication.ready) {
                this.navigationCoordinator.notifyIndexSelected(R.id.menu_transfer)
            } else {
                // When the app is not ready, a notification built from the phone number and
                // conversation id stands in for navigation.
                this.notificationUtils.showExternalConversationPhoneNotification(request.tel, request.convId)
            }
        }
    }
}
