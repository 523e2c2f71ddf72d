/*
 * Declares two suspending calls. One sends a question with a model and a language and returns a
 * prompt. The other sends a uid and a question and returns a reply, text and a timestamp.
 */
package trident.com.dialoga.apps.trident.ui.magicwand.chat.domain.api

import trident.com.dialoga.apps.trident.ui.magicwand.chat.domain.entities.AskAlertRequest
import trident.com.dialoga.apps.trident.ui.magicwand.chat.domain.entities.AskAlertResponse
import trident.com.dialoga.apps.trident.ui.magicwand.chat.domain.entities.AskThotQuestion
import trident.com.dialoga.apps.trident.ui.magicwand.chat.domain.entities.AskThotResponse

interface AskThotAPI {
    suspend fun askThot(
        question: AskThotQuestion
    ) : AskThotResponse

    suspend fun askAlert(
        request: AskAlertRequest
    ) : AskAlertResponse
}
