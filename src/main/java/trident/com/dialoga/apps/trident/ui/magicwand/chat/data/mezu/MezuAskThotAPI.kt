/*
 * Sends ask-THOT and ask-alert requests over a ConnectionProtocol and turns each socket reply into
 * the result of a suspending call. Each call holds its own Mutex, stores its continuation in a
 * field, builds a request with a timestamped id, registers a SocketHandler and passes the request
 * to attachHandlers. The handler decodes the first reply argument with MoshiAskThotDecoder and
 * resumes the stored continuation with a response or an exception.
 */
package trident.com.dialoga.apps.trident.ui.magicwand.chat.data.mezu

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import trident.com.dialoga.apps.trident.mezu.ConnectionProtocol
import trident.com.dialoga.apps.trident.mezu.SocketHandler
import trident.com.dialoga.apps.trident.ui.magicwand.chat.domain.api.AskThotAPI
import trident.com.dialoga.apps.trident.ui.magicwand.chat.domain.entities.AskAlertRequest
import trident.com.dialoga.apps.trident.ui.magicwand.chat.domain.entities.AskAlertResponse
import trident.com.dialoga.apps.trident.ui.magicwand.chat.domain.entities.AskTHOTModel
import trident.com.dialoga.apps.trident.ui.magicwand.chat.domain.entities.AskThotQuestion
import trident.com.dialoga.apps.trident.ui.magicwand.chat.domain.entities.AskThotResponse

class MezuAskThotAPI(
    private val connectionProtocol: ConnectionProtocol,
    private val moshiAskThotDecoder: MoshiAskThotDecoder,
) : AskThotAPI {

    // Pending requests, resumed by the socket handlers when the reply arrives.
    private var thotContinuation: CancellableContinuation<AskThotResponse>? = null
    private var alertContinuation: CancellableContinuation<AskAlertResponse>? = null
    private val thotMutex = Mutex()
    private val alertMutex = Mutex()

    /**
     * withLock stays held while the coroutine is suspended, so a second askThot waits until the
     * first one has been resumed.
     */
    override suspend fun askThot(question: AskThotQuestion): AskThotResponse = thotMutex.withLock { suspendCancellableCoroutine { safeContinuation ->

        thotContinuation = safeContinuation

        // The request id is a fixed prefix followed by the current time in milliseconds.
        val requestId = "llm-multiple-${System.currentTimeMillis()}"

        val request =
            MezuAskThot(
                question = question.question,
                requestId = requestId,
                language = question.language,
                model =
                    when (question.model) {
                        // The when is an expression, so every AskTHOTModel constant needs a branch
                        // here; each maps to its own name.
                        AskTHOTModel.MATEO -> "MATEO"
                        AskTHOTModel.VIKTOR -> "VIKTOR"
                    },
            )

        val handler: SocketHandler =
            SocketHandler("askTHOT") {
                // With no reply arguments this is null, whose toString is the text null, so
                // decoding fails and the caller gets an exception.
                val response = it.firstOrNull()
                try {
                    val parseResponse = moshiAskThotDecoder.parseAskThotResponse(response.toString())
                    // A well-formed reply with success false still fails the call.
                    if (parseResponse.success) {
                        val response =
                            AskThotResponse(
                                prompt = parseResponse.data.prompt,
                            )
                        thotContinuation?.resume(response)
                    } else {
                        thotContinuation?.resumeWithException(Exception("Ask thot parsing response false"))
                    }
                } catch (e: Exception) {
                    // Any decoding error, such as a missing prompt, resumes the caller with an
                    // exception carrying that error's text.
                    thotContinuation?.resumeWithException(Exception("Ask thot parsing exception: $e"))
                }
            }
        connectionProtocol.registerHandler(handler)
        connectionProtocol.attachHandlers(request)
    } }

    override suspend fun askAlert(request: AskAlertRequest): AskAlertResponse = alertMutex.withLock { suspendCancellableCoroutine { safeContinuation ->

        alertContinuation = safeContinuation

        // Only the prefix differs from the askThot id; two calls in the same millisecond would get
        // the same id.
        val requestId = "ask-alert-${System.currentTimeMillis()}"

        // The third argument is fixed to es-ES, whereas askThot passes the question's own
        // language.
        val connectionRequest = MezuAskAlert(request.uid, request.question, "es-ES", requestId)

        val handler: SocketHandler =
            SocketHandler("askAlert") {
                val response = it.firstOrNull()
                // The wait is taken out of the field before it is resumed, so a later reply cannot resume
                // this finished call, and the next call's wait, stored once this one resumes, stays.
                val continuation = alertContinuation
                alertContinuation = null
                try {
                    // Alert replies are decoded in two steps, this envelope and then the nested
                    // reply below, and a failure in either one reaches the catch.
                    val parseResponse = moshiAskThotDecoder.parseAskAlertResponse(response.toString())
                    if (parseResponse.success) {
                        // The response field of the response data holds the alert reply body as JSON.
                        val reply = moshiAskThotDecoder.parseAskAlertReply(parseResponse.data.response)
                        val response =
                            AskAlertResponse(
                                reply = reply.reply,
                                text = reply.text,
                                timestamp = reply.timestamp,
                            )
                        // The reply fields are copied unchanged from the decoded reply.
                        continuation?.resume(response)
                    } else {
                        continuation?.resumeWithException(Exception("Ask thot parsing response false"))
                    }
                } catch (e: Exception) {
                    continuation?.resumeWithException(Exception("Ask thot parsing exception: $e"))
                }
            }
        connectionProtocol.registerHandler(handler)
        connectionProtocol.attachHandlers(connectionRequest)
    } }
}
