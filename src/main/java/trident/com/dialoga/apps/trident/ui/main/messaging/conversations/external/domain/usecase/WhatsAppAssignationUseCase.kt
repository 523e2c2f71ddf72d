/*
 * Turns a WhatsApp assignation request into a new external conversation record in PENDING state
 * and hands it to the conversation store. Only bot, tel, convId, subtype, groupId and
 * imReconnection come from the request; every other constructor argument is a fixed null, empty
 * list or false.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.domain.usecase

import javax.inject.Inject
import trident.com.dialoga.apps.trident.domain.externalConversation.ExternalConversationDataStore
import trident.com.dialoga.apps.trident.external.conversation.ExternalConversation
import trident.com.dialoga.apps.trident.external.conversation.ExternalConversationState

class WhatsAppAssignationUseCase @Inject constructor(
    private val conversationStore: ExternalConversationDataStore
) {
    suspend fun assign(request: WhatsAppAssignationUseCaseRequest) {
        // The arguments are positional, so their order must match the ExternalConversation
        // constructor; moving one shifts a value into another slot.
        val entity = ExternalConversation(
            request.bot,
            request.tel,
            request.convId,
            null,
            ExternalConversationState.PENDING,
            request.subtype,
            null,
            emptyList(),
            emptyList(),
            request.groupId,
            null,
            null,
            null,
            null,
            null,
            null,
            false,
            null,
            null,
            request.imReconnection,
            false
        )

        // Saving is the only effect; nothing is returned.
        conversationStore.saveConversation(entity)
    }
}
