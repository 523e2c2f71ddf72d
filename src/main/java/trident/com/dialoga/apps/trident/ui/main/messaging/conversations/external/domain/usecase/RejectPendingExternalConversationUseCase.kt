/*
 * Rejects a pending external conversation by choosing one of three server calls from its state.
 * Transfers go through the incoming-transfer rejection use case, inactive or reactivating
 * conversations are closed, and every other state gets a plain rejection request. The two direct
 * requests carry the same fields as the transfer rejection: minute offset, timestamp, user ids,
 * the conversation's bot, tel and convId, and the zone id.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.domain.usecase

import java.util.Date
import java.util.TimeZone
import javax.inject.Inject
import trident.com.dialoga.apps.trident.domain.user.UserDataSource
import trident.com.dialoga.apps.trident.external.conversation.ExternalConversation
import trident.com.dialoga.apps.trident.external.conversation.ExternalConversationState
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.create.conversation.domain.entities.CloseExternalConversationRequest
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.create.conversation.domain.entities.RejectExternalConversationRequest
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.create.conversation.domain.service.ExternalConversationAPI

class RejectPendingExternalConversationUseCase @Inject constructor(
    private val rejectIncomingTransferUseCase: RejectIncomingConversationTransferUseCase,
    private val externalConversationApi: ExternalConversationAPI,
    private val userDataSource: UserDataSource,
) {
    suspend fun rejectPendingConversation(conversation: ExternalConversation) {
        // A missing user stops here, before any branch, so not even the transfer path runs.
        val user = userDataSource.getUser() ?: return
        val zone = TimeZone.getDefault()
        val date = Date()
        // Branches are checked in order, and exactly one API call is made per invocation.
        when {
            conversation.state == ExternalConversationState.TRANSFER -> {
                rejectIncomingTransferUseCase.rejectTransfer(conversation)
            }
            // Both INACTIVE and REACTIVATING conversations are closed rather than rejected.
            conversation.state == ExternalConversationState.INACTIVE || conversation.state == ExternalConversationState.REACTIVATING -> {
                externalConversationApi.closeExternalConversation(
                    CloseExternalConversationRequest(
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
            else -> {
                // Reached for any state other than TRANSFER, INACTIVE or REACTIVATING. The offset
                // is milliseconds divided by 60000, so UTC-5 gives -18000000 / 60000 = -300.
                externalConversationApi.rejectExternalConversation(
                    RejectExternalConversationRequest(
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
    }
}
