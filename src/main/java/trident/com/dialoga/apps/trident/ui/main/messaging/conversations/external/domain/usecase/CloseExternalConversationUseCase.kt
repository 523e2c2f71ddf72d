/*
 * Closes an external conversation on the server. It loads the user and the stored conversation,
 * builds a close request stamped with the current time and the device's zone, and sends it through
 * ExternalConversationAPI.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.domain.usecase

import java.util.Date
import java.util.TimeZone
import javax.inject.Inject
import trident.com.dialoga.apps.trident.domain.externalConversation.ExternalConversationDataStore
import trident.com.dialoga.apps.trident.domain.user.UserDataSource
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.create.conversation.domain.entities.CloseExternalConversationRequest
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.create.conversation.domain.service.ExternalConversationAPI

class CloseExternalConversationUseCase @Inject constructor(
    private val externalConversationAPI: ExternalConversationAPI,
    private val userDataSource: UserDataSource,
    private val externalConversationDataStore: ExternalConversationDataStore
) {
    suspend operator fun invoke(conversationId: String){
        // A missing user or an unknown conversation ends the call silently without contacting the
        // server.
        val user = userDataSource.getUser()
            ?: return
        val conversation = externalConversationDataStore.findConversation(conversationId)
            ?: return
        val tz = TimeZone.getDefault()
        // One Date supplies both the timestamp and the offset, so they describe the same instant.
        // For example, UTC-5 gives -18000000 / 60000 = -300 minutes.
        val now = Date()
        val request = CloseExternalConversationRequest(
            tz.getOffset(now.time) / 60000,
            now.time,
            user.userId,
            user.duid,
            conversation.bot,
            conversation.tel,
            conversation.convId,
            tz.id
        )
        externalConversationAPI.closeExternalConversation(request)
    }
}
