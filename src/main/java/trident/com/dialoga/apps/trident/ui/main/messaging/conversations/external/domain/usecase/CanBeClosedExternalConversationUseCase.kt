/*
 * Decides whether the current user may close a stored external conversation: it loads the user and
 * the conversation, and answers true only when the conversation's assigneeName equals the user's
 * userId.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.domain.usecase

import javax.inject.Inject
import trident.com.dialoga.apps.trident.domain.externalConversation.ExternalConversationDataStore
import trident.com.dialoga.apps.trident.domain.user.UserDataSource

class CanBeClosedExternalConversationUseCase @Inject constructor(
    private val externalConversationDataStore: ExternalConversationDataStore,
    private val userDataSource: UserDataSource
) {

    suspend operator fun invoke(conversationId: String): Boolean {
        // No signed-in user or an unknown conversation gives false, not an exception.
        val user = userDataSource.getUser() ?: return false
        val conversation = externalConversationDataStore.findConversation(conversationId) ?: return false
        return conversation.assigneeName == user.userId
    }
}
