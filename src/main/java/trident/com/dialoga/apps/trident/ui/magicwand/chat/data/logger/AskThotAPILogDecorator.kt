/*
 * Implements AskThotAPI for questions and alert requests, but both suspend functions throw
 * NullPointerException on every call instead of returning a response, so callers must expect that
 * exception.
 */
package trident.com.dialoga.apps.trident.ui.magicwand.chat.data.logger

import trident.com.dialoga.apps.trident.ui.magicwand.chat.domain.api.AskThotAPI
import trident.com.dialoga.apps.trident.ui.magicwand.chat.domain.entities.AskAlertRequest
import trident.com.dialoga.apps.trident.ui.magicwand.chat.domain.entities.AskAlertResponse
import trident.com.dialoga.apps.trident.ui.magicwand.chat.domain.entities.AskThotQuestion
import trident.com.dialoga.apps.trident.ui.magicwand.chat.domain.entities.AskThotResponse

class AskThotAPILogDecorator(
): AskThotAPI {

    companion object {
        private const val tag = "AskThotAPILogDecorator"
    }

    // Every call ends in a NullPointerException.
    override suspend fun askThot(question: AskThotQuestion): AskThotResponse {
        throw NullPointerException()
    }

    /**
     * As with askThot, the request is not read at all and the calling coroutine gets the
     * exception.
     */
    override suspend fun askAlert(request: AskAlertRequest): AskAlertResponse {
        throw NullPointerException()
    }

}
