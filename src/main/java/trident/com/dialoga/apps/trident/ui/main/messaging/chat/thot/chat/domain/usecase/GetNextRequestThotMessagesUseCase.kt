/*
 * Fetches a batch of Thot messages through the requester and passes that result directly to the
 * previous-messages handler, request first, then handling.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.thot.chat.domain.usecase

import javax.inject.Inject
import trident.com.dialoga.apps.trident.comms.sockets.requester.ThotMessageRequester
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.member.domain.usecase.HandlePreviousThotMessagesUseCase

class GetNextRequestThotMessagesUseCase @Inject constructor(
    private val thotMessageRequester: ThotMessageRequester,
    private val handlePreviousThotMessagesUseCase: HandlePreviousThotMessagesUseCase
) {

    /**
     * Any exception from the request propagates before the handler is called, so nothing is
     * handled when the fetch fails.
     */
    suspend operator fun invoke() {
        val messages = thotMessageRequester.requestThotMessages()
        handlePreviousThotMessagesUseCase(messages)
    }
}
