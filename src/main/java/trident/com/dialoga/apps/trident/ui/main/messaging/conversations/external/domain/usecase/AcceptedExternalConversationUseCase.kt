/*
 * Handles a conversation becoming accepted. It looks up the stored conversation, sets its state to
 * ACCEPTED and saves the given messages. Only if the id carries the local accepted mark does it
 * clear that mark and emit welcome messages built from the stored conversation's templates.
 * AcceptPendingExternalConversationUseCase sets that mark, and removing it before emitting means a
 * repeat call for the same id emits no welcome messages.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.domain.usecase

import java.util.Date
import javax.inject.Inject
import trident.com.dialoga.apps.trident.domain.externalConversation.ExternalConversationDataStore
import trident.com.dialoga.apps.trident.domain.utils.TridentExternalConversationWelcomeMessageGenerator
import trident.com.dialoga.apps.trident.external.conversation.ExternalConversationMessage
import trident.com.dialoga.apps.trident.external.conversation.ExternalConversationState
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.domain.datasource.LocallyAcceptedExternalConversationDataSource

class AcceptedExternalConversationUseCase @Inject constructor(
    private val updateExternalConversationStateUseCase: UpdateExternalConversationStateUseCase,
    private val externalConversationDataStore: ExternalConversationDataStore,
    private val locallyAcceptedExternalConversationDataSource: LocallyAcceptedExternalConversationDataSource,
    private val externalConversationWelcomeMessageGenerator: TridentExternalConversationWelcomeMessageGenerator,
    private val emitExternalConversationMessageUseCase: EmitExternalConversationMessageUseCase
) {

    suspend operator fun invoke(conversationId: String, messages: ArrayList<ExternalConversationMessage>) {
        // Stops without a state update or save when nothing is stored for this id. The stored
        // copy supplies the templates below.
        val removed = externalConversationDataStore.findConversation(conversationId) ?: return
        updateExternalConversationStateUseCase.updateState(
            conversationId,
            ExternalConversationState.ACCEPTED
        )

        // The given messages are saved after the state change.
        externalConversationDataStore.saveMessages(messages)

        // Ids without the local mark stop here, after the state and messages have already been
        // saved.
        if (!locallyAcceptedExternalConversationDataSource.isAccepted(conversationId)) return

        locallyAcceptedExternalConversationDataSource.removeAccepted(conversationId)
        // This local messages shadows the parameter, so from here on it means the generated
        // welcome list.
        val messages = externalConversationWelcomeMessageGenerator.generateMessages(removed.templates)

        for (message in messages) {
            // Empty strings are skipped with no delay. Each emitted message is followed by a 500
            // ms pause, so three non-empty messages take about 1.5 s, including the pause after
            // the last one.
            if (message.isNotEmpty()) {
                emitExternalConversationMessageUseCase(conversationId, message, Date())
                kotlinx.coroutines.delay(500)
            }
        }

    }

}
