/*
 * Sends a transfer rejection for an external conversation to the conversation API. The request
 * carries the current user's ids, the conversation's bot, tel and convId fields, and the device's
 * time zone.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.domain.usecase

import java.util.Date
import java.util.TimeZone
import javax.inject.Inject
import trident.com.dialoga.apps.trident.domain.user.UserDataSource
import trident.com.dialoga.apps.trident.external.conversation.ExternalConversation
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.create.conversation.domain.entities.RejectExternalConversationTransferRequest
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.create.conversation.domain.service.ExternalConversationAPI

class RejectIncomingConversationTransferUseCase @Inject constructor(
    private val externalConversationApi: ExternalConversationAPI,
    private val userDataSource: UserDataSource,
) {
    suspend fun rejectTransfer(conversation: ExternalConversation) {
        // Without a stored user the method returns and no request is sent.
        val user = userDataSource.getUser() ?: return
        val zone = TimeZone.getDefault()
        val date = Date()
        // The offset and the timestamp both come from the same Date, so they describe one instant.
        // getOffset gives milliseconds, so UTC+2 yields 7200000 / 60000 = 120 minutes, including
        // any daylight saving in effect at that moment.
        externalConversationApi.rejectExternalConversationTransfer(
            RejectExternalConversationTransferRequest(
                // time zone offset in minutes
                zone.getOffset(date.time) / 60000,
                date.time,
                user.userId,
                user.duid,
                conversation.bot,
                conversation.tel,
                conversation.convId,
                zone.id,
            )
        )
    }
}
