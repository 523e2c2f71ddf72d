/*
 * Sends a prompt and uppercased text to the Thot API, trying a second model when the first request
 * throws. Each attempt is logged at debug level, so the log shows which model answered or failed.
 */
package trident.com.dialoga.apps.trident.ui.magicwand.chat.domain.usecase

import javax.inject.Inject
import trident.com.dialoga.apps.trident.logger.LoggerApi
import trident.com.dialoga.apps.trident.ui.magicwand.chat.domain.api.AskThotAPI
import trident.com.dialoga.apps.trident.ui.magicwand.chat.domain.entities.AskTHOTModel
import trident.com.dialoga.apps.trident.ui.magicwand.chat.domain.entities.AskThotQuestion
import trident.com.dialoga.apps.trident.ui.magicwand.chat.domain.entities.AskThotResponse

class AskAQuestionToThotUseCase @Inject constructor (
    private val askThotAPI : AskThotAPI,
    private val loggerApi: LoggerApi,
) {

    companion object {
        private val TAG = "AskAQuestionToThotUseCase"
    }

    // Asks the VIKTOR model first and falls back to MATEO if that request fails.
    suspend fun askQuestion(prompt: String, text : String) : AskThotResponse {
        try {
            loggerApi.logDebug(TAG, "ASK VIKTOR")
            // Only the text is uppercased before sending, so "hello" goes out as "HELLO"; the
            // prompt is passed unchanged.
            return askThotAPI.askThot(
                AskThotQuestion(
                    prompt,
                    AskTHOTModel.VIKTOR,
                    text.uppercase()
                )
            )
        } catch (exception : Exception) {
            // Any Exception from the first request is caught here and only logged, so control
            // always continues to the second request.
            loggerApi.logDebug(TAG, "VIKTOR request failed with exception: $exception")
        }
        loggerApi.logDebug(TAG, "ASK MATEO")
        try {
            return askThotAPI.askThot(
                AskThotQuestion(
                    prompt,
                    AskTHOTModel.MATEO,
                    text.uppercase()
                )
            )
        } catch (exception : Exception) {
            loggerApi.logDebug(TAG, "MATEO request failed with exception: $exception")
            // Rethrowing passes only the second failure to the caller; the first failure appears
            // only in the log.
            throw exception
        }
    }

}
