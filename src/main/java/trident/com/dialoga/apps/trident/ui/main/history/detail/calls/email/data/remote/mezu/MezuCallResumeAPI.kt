/*
 * Sends a request to email a call's summary over the presence socket and suspends the caller until
 * an answer arrives under the "sendCallByEmail" name. send builds a SendCallByEmail emitable,
 * gives it to the controller and registers a handler. That handler decodes the reply with
 * MoshiSendEmailDecoder and resumes the stored continuation, which is the state shared between
 * send and the callback.
 */
package trident.com.dialoga.apps.trident.ui.main.history.detail.calls.email.data.remote.mezu

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import trident.com.dialoga.apps.trident.comms.sockets.SocketMezuPresenceController
import trident.com.dialoga.apps.trident.logger.LoggerApi
import trident.com.dialoga.apps.trident.mezu.SocketHandler
import trident.com.dialoga.apps.trident.ui.main.history.detail.calls.email.domain.api.CallResumeAPI
import trident.com.dialoga.apps.trident.ui.main.history.detail.calls.email.domain.entities.CallResumeParams
import trident.com.dialoga.apps.trident.ui.main.history.detail.calls.email.domain.entities.CallResumeResponse

class MezuCallResumeAPI(
    private val connectionProtocol: SocketMezuPresenceController,
    private val moshiSendEmailDecoder: MoshiSendEmailDecoder,
    private val loggerApi: LoggerApi
) : CallResumeAPI {
    // Pending request, resumed once the socket answers "sendCallByEmail"
    private var continuation: CancellableContinuation<CallResumeResponse>? = null

    // Keeps a single request outstanding at a time
    private val sendMutex = Mutex()

    override suspend fun send(params: CallResumeParams): CallResumeResponse {
        // The lock is held for the whole suspension, so a second caller waits until this request's
        // continuation is resumed or cancelled instead of overwriting the stored one.
        return sendMutex.withLock { suspendCancellableCoroutine { cont ->
            continuation = cont

            loggerApi.logDebug(logTag, "sendResumeEmail")

            val emitable = SendCallByEmail(
                callUid = params.callUid,
                subject = params.subject,
                email = params.email
            )

            connectionProtocol.attachHandlers(
                emitable = emitable,
                handlers = arrayOf()
            )
            connectionProtocol.registerHandler(
                SocketHandler("sendCallByEmail") { args ->

                    try {
                        // Both flags must be true:
                        // {"success":true,"data":{"body":{"success":false}}} yields
                        // CallResumeResponse(false). An empty argument list or a null first
                        // argument falls to the "null response" exception.
                        args.firstOrNull()
                            ?.let { moshiSendEmailDecoder.decode(it.toString()) }
                            ?.let { response ->
                                continuation?.resume(
                                    CallResumeResponse(response.success && response.data.body.success)
                                )
                            }
                            ?: continuation?.resumeWithException(Exception("null response"))

                    } catch (e: Exception) {
                        // Decoder failures, such as malformed JSON or a missing field, reach the
                        // suspended caller as this exception.
                        continuation?.resumeWithException(e)
                    }
                    // Once cleared, a later callback resumes nothing until the next send stores a
                    // new continuation.
                    continuation = null
                }
            )
        } }
    }

    companion object {
        private const val logTag = "MezuCallResumeAPI"
    }
}
