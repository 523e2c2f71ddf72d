/*
 * Sends a summary request over a socket connection and suspends the caller until a reply arrives
 * through the "llmQuestionTranscription" handler. The reply is then decoded into a summary. The
 * continuation field is the only link between summarize and the handler callback. The mutex keeps
 * at most one continuation pending, and the callback clears the field after resuming it. Every
 * outcome of a reply, whether success, null payload or decode failure, is delivered to the
 * suspended caller.
 */
package trident.com.dialoga.apps.trident.ui.callHolder.audio.supersummary.data.remote.mezu

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import trident.com.dialoga.apps.trident.logger.LoggerApi
import trident.com.dialoga.apps.trident.mezu.ConnectionProtocol
import trident.com.dialoga.apps.trident.mezu.SocketHandler
import trident.com.dialoga.apps.trident.ui.callHolder.audio.supersummary.domain.api.SuperSummaryAPI
import trident.com.dialoga.apps.trident.ui.callHolder.audio.supersummary.domain.api.SuperSummaryRequest
import trident.com.dialoga.apps.trident.ui.callHolder.audio.supersummary.domain.api.SuperSummaryResponse

internal class MezuSuperSummaryAPI(
    private val connectionProtocol: ConnectionProtocol,
    private val responseDecoder: MoshiSuperSummaryResponseDecoder,
    private val logger: LoggerApi
): SuperSummaryAPI {

    companion object {
        private const val TAG = "MezuSuperSummaryAPI"
    }

    /**
     * Tracks one pending request at a time. Fetches are serialized by [mutex], so a second fetch
     * waits until the earlier caller has been resumed from the handler.
     */
    private var continuation: CancellableContinuation<SuperSummaryResponse>? = null

    private val mutex = Mutex()

    override suspend fun summarize(request: SuperSummaryRequest): SuperSummaryResponse {
        // The lock is held across the suspension. It is released only after the handler resumes
        // the continuation or the coroutine is cancelled, so with no reply, later calls keep
        // waiting.
        return mutex.withLock { suspendCancellableCoroutine { continuation ->
            this.continuation = continuation

            logger.logWarning(TAG, "fetchSuperSummary")
            // The prompt, model name, platform and save=false are fixed. Only requestId, language
            // and transcriptions come from the request.
            val event = SuperSummaryEvent(
                question = "Se te proporcionará un resumen de varias llamadas entre dos personas. Tu tarea es analizar estos resúmenes y devolver un breve resumen general, destacando los temas principales sobre los que conversaron ambas personas. Si hay temas repetidos en varias llamadas, agrúpalos como un único tema en el resumen. No incluyas detalles específicos de cada llamada; solo los temas principales; recuerda que el resumen tiene que ser breve.",
                requestId = request.requestId,
                language = request.language,
                transcriptions = request.transcriptions,
                model = "QUENTIN",
                save = false,
                platform = "SUPERRESUMEN_"
            )

            // registerHandler is called on every summarize call with the same handler name. The
            // callback reads the field rather than the local continuation, so it acts on whatever
            // request is pending.
            connectionProtocol.attachHandlers(event)
            // The first socket payload completes the pending request, which is then cleared
            connectionProtocol.registerHandler(
                SocketHandler(
                    name = "llmQuestionTranscription",
                    callback = { args ->
                        try {
                            // Only the first argument is read. Its string form must be JSON whose
                            // data.body.outputSentence becomes the summary.
                            val response = args.firstOrNull()
                            if (response != null) {
                                val transcription = responseDecoder.decode(response.toString())
                                // If the field is already null, for example on a reply that
                                // arrives after clearing, nothing is resumed and the reply is
                                // dropped.
                                this.continuation?.resume(SuperSummaryResponse(
                                    summary = transcription.data.body.outputSentence
                                ))
                            } else {
                                this.continuation?.resumeWithException(Exception("null response"))
                            }
                        } catch (e: Exception) {
                            // Parse errors, including the decoder's exception for a null result,
                            // reach the suspended caller through here.
                            this.continuation?.resumeWithException(e)
                        }
                        this.continuation = null
                    }
                )
            )
        } }
    }

}
