/*
 * Asks the server to cancel a pending transfer of an external conversation. It looks up the stored
 * conversation and the user, builds a cancel request from both plus the device's current time
 * zone, and sends it through ExternalConversationAPI.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.domain.usecase

import java.util.Date
import java.util.TimeZone
import javax.inject.Inject
import trident.com.dialoga.apps.trident.domain.externalConversation.ExternalConversationDataStore
import trident.com.dialoga.apps.trident.domain.user.UserDataSource
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.create.conversation.domain.entities.CancelExternalConversationTransferRequest
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.create.conversation.domain.service.ExternalConversationAPI

class CancelOutgoingConversationTransferUseCase @Inject constructor(
    private val externalConversationAPI: ExternalConversationAPI,
    private val userDataSource: UserDataSource,
    private val externalConversationDataStore: ExternalConversationDataStore
    ) {
    suspend operator fun invoke(conversationId: String) {
        // If either lookup finds nothing, the method returns quietly and no request is sent.
        val conversation = externalConversationDataStore.findConversation(conversationId)
            ?: return
        val user = userDataSource.getUser()
            ?: return
        val tz = TimeZone.getDefault()
        val now = Date()
        // The offset is the zone's distance from UTC in milliseconds at this instant, daylight
        // saving included, turned into whole minutes: UTC+2 gives 7200000 / 60000 = 120.
        val request = CancelExternalConversationTransferRequest(
            tz.getOffset(now.time) / 60000,
            now.time,
            user.userId,
            user.duid,
            conversation.bot,
            conversation.tel,
            conversation.convId,
            tz.id
        )
        externalConversationAPI.cancelExternalConversationTransfer(request)
    }
}
