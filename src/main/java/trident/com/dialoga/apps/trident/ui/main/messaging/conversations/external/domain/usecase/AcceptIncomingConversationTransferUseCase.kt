/*
 * Builds a transfer-accept request for an external conversation and sends it through
 * ExternalConversationAPI. The request holds the signed-in user's ids, the conversation's bot, tel
 * and id, and the device's current time and default time zone. If no user is returned, nothing is
 * sent.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.domain.usecase

import java.util.Date
import java.util.TimeZone
import javax.inject.Inject
import trident.com.dialoga.apps.trident.domain.user.UserDataSource
import trident.com.dialoga.apps.trident.external.conversation.ExternalConversation
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.create.conversation.domain.entities.AcceptExternalConversationTransferRequest
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.create.conversation.domain.service.ExternalConversationAPI

class AcceptIncomingConversationTransferUseCase @Inject constructor(
    private val externalConversationAPI: ExternalConversationAPI,
    private val userDataSource: UserDataSource
) {

    suspend operator fun invoke(conversation: ExternalConversation) {
        val currentUser = userDataSource.getUser() ?: return

        val tz = TimeZone.getDefault()
        val now = Date()

        // getOffset gives milliseconds for this instant, including daylight saving, so dividing by
        // 60000 gives minutes: UTC+2 gives 7200000 / 60000 = 120. tz and now are read once, so the
        // offset, timestamp and zone id all describe the same instant.
        val acceptBody = AcceptExternalConversationTransferRequest(
            timeZoneOffset = tz.getOffset(now.time) / 60000,
            timestamp = now.time,
            userId = currentUser.userId,
            duid = currentUser.duid,
            bot = conversation.bot,
            tel = conversation.tel,
            convId = conversation.convId,
            timeZone = tz.id
        )

        externalConversationAPI.acceptExternalConversationTransfer(acceptBody)

    }

}
