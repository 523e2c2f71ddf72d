/*
 * Implements text improvement over the Mezu socket connection by turning a request into an
 * ImproveTextRequestEvent and suspending until an llmQuestionTranscription event answers it. The
 * caller's continuation is kept in a shared field. The registered socket handler resumes it with
 * the decoded output sentence or an exception, then clears it. A mutex keeps at most one call
 * suspended at a time, so one field is enough.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.textactions.data.remote.mezu

import java.util.UUID
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import trident.com.dialoga.apps.trident.logger.LoggerApi
import trident.com.dialoga.apps.trident.mezu.ConnectionProtocol
import trident.com.dialoga.apps.trident.mezu.SocketHandler
import trident.com.dialoga.apps.trident.ui.main.messaging.textactions.domain.api.TextActionRequest
import trident.com.dialoga.apps.trident.ui.main.messaging.textactions.domain.api.TextActionResponse
import trident.com.dialoga.apps.trident.ui.main.messaging.textactions.domain.api.TextActionsAPI

@Suppress("unused")
class MezuTextActionsAPI(
    private val connectionProtocol: ConnectionProtocol,
    private val decoder: MoshiLLMResponseDecoder,
    private val logger: LoggerApi,
) : TextActionsAPI {
    companion object {
        private const val TAG = "MezuTextActionsAPI"
    }

    /**
     * Holds the single pending caller; it is set at the start of each call and cleared by the
     * handler after resuming.
     */
    private var continuation: CancellableContinuation<TextActionResponse>? = null
    private val requestMutex = Mutex()

    /**
     * The lock is held until the continuation resumes, so a second caller waits here instead of
     * overwriting the pending continuation.
     */
    override suspend fun improveText(request: TextActionRequest): TextActionResponse = requestMutex.withLock { suspendCancellableCoroutine { cont ->
        continuation = cont
        // Each request gets a fresh random UUID as its requestId.
        val realizedRequestId = UUID.randomUUID().toString()

        val improveTextRequestEvent = ImproveTextRequestEvent(
            question = request.question,
            requestId = realizedRequestId,
            language = request.language,
            text = request.text,
            model = request.model,
            save = request.save,
            platform = request.platform,
        )

        connectionProtocol.attachHandlers(
            improveTextRequestEvent,
        )

        connectionProtocol.registerHandler(
            SocketHandler("llmQuestionTranscription") {
                try {
                    // Decodes the first event argument as JSON text; with no arguments,
                    // null.toString() yields "null", decode throws, and the catch below resumes
                    // the caller with an exception.
                    val transcriptionResponse = decoder.decode(it.firstOrNull().toString())
                    if (transcriptionResponse.success) {
                        val text = transcriptionResponse.data.body.outputSentence
                        val response = TextActionResponse(text = text)

                        continuation?.resume(response)
                    } else {
                        continuation?.resumeWithException(Exception("LLM Question parsing response"))
                    }
                } catch (exception: Exception) {
                    logger.logError(exception, TAG, exception.toString())
                    continuation?.resumeWithException(Exception("Search parsing exception: $exception"))
                }


                // Clearing stops a later event from resuming the same continuation twice, which
                // kotlinx coroutines rejects with an exception.
                continuation = null
            }
        )
    } }
}
