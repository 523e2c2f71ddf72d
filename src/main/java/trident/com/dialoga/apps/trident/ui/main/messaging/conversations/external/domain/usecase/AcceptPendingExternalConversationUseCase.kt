/*
 * Accepts a pending external conversation for the signed-in user by one of three paths. If
 * GetExternalConversationNeedsReactivationUseCase reports that reactivation is needed, a WhatsApp
 * template is sent through MezuPresenceManager, no accept request is made and no local mark is
 * set. Otherwise a TRANSFER conversation goes to AcceptIncomingConversationTransferUseCase, and
 * any other state sends a pending-accept request. Both of those paths then add the id to
 * LocallyAcceptedExternalConversationDataSource, which AcceptedExternalConversationUseCase later
 * checks before it emits welcome messages.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.domain.usecase

import java.util.Date
import java.util.TimeZone
import javax.inject.Inject
import trident.com.dialoga.apps.trident.comms.sockets.MezuPresenceManager
import trident.com.dialoga.apps.trident.domain.contact.datasources.LocalContactDataSource
import trident.com.dialoga.apps.trident.domain.user.UserDataSource
import trident.com.dialoga.apps.trident.external.conversation.ExternalConversation
import trident.com.dialoga.apps.trident.external.conversation.ExternalConversationState
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.create.conversation.domain.entities.AcceptPendingExternalConversationRequest
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.create.conversation.domain.service.ExternalConversationAPI
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.domain.datasource.LocallyAcceptedExternalConversationDataSource

class AcceptPendingExternalConversationUseCase @Inject constructor(
    private val acceptIncomingConversationTransferUseCase: AcceptIncomingConversationTransferUseCase,
    private val mezuPresenceManager: MezuPresenceManager,
    private val localContactDataSource: LocalContactDataSource,
    private val getExternalConversationNeedsReactivationUseCase: GetExternalConversationNeedsReactivationUseCase,
    private val externalConversationAPI: ExternalConversationAPI,
    private val userDataSource: UserDataSource,
    private val locallyAcceptedExternalConversationDataSource: LocallyAcceptedExternalConversationDataSource
) {

    suspend operator fun invoke(conversation: ExternalConversation, wabaTemplateName: String) {
        // With no stored user the method returns before the reactivation check, so no template or
        // request is sent.
        val currentUser = userDataSource.getUser() ?: return

        // The check runs for every state, including TRANSFER, so a conversation that needs
        // reactivation never reaches either accept call.
        val needsReactivation = getExternalConversationNeedsReactivationUseCase(conversation.convId)
        val tz = TimeZone.getDefault()
        val now = Date()
        // On this branch, a null local contact means nothing is sent and the method returns
        // normally.
        if(needsReactivation){
            // Send template

            localContactDataSource.contact?.let { me ->
                mezuPresenceManager.sendWhatsappTemplate(
                    conversation, me.displayName, wabaTemplateName
                )
            }

        } else {
            // No template

            if (conversation.state != ExternalConversationState.TRANSFER) {

                // Send accept
                val acceptBody = AcceptPendingExternalConversationRequest(
                    timeZoneOffset = tz.getOffset(now.time) / 60000,
                    timestamp = now.time,
                    userId = currentUser.userId,
                    duid = currentUser.duid,
                    bot = conversation.bot,
                    tel = conversation.tel,
                    convId = conversation.convId,
                    timeZone = tz.id
                )

                // The offset is in minutes, computed the same way as in the transfer request:
                // UTC-5 gives -18000000 / 60000 = -300.
                externalConversationAPI.acceptPendingExternalConversation(acceptBody)

                // The local accepted mark is set only after the accept call returns. If the
                // call throws, no mark is set.
                locallyAcceptedExternalConversationDataSource.addAccepted(conversation.convId)


            } else {
                // Transfers use the transfer-accept request instead. The local mark is set
                // only after it returns.
                acceptIncomingConversationTransferUseCase.invoke(conversation)

                // The transfer use case reads the user again and sends nothing if that read
                // returns null, but this line still adds the mark.
                locallyAcceptedExternalConversationDataSource.addAccepted(conversation.convId)


            }

        }
    }

}
