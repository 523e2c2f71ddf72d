/*
 * Wraps a socket connect handshake in one suspending call with a timeout. loginWithSocket stores
 * its continuation, registers a "connect_success" listener and only then connects. The listener
 * resumes with success or with a SocketConnectionFailure, based on the "success" flag of the
 * event's first argument. If 10 s pass first, withTimeout cancels, and the cancel handler removes
 * the listeners and clears the stored continuation.
 */
package trident.com.dialoga.apps.trident.ui.login.data.remote.messi

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeout
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import org.json.JSONObject
import trident.com.dialoga.apps.trident.comms.sockets.socketcontroller.SocketIOVoiceController
import trident.com.dialoga.apps.trident.ui.login.domain.api.SocketLoginAPI
import trident.com.dialoga.apps.trident.ui.login.domain.api.SocketLoginAPIException
import trident.com.dialoga.apps.trident.ui.login.domain.api.SocketLoginResponse

class MessiSocketLoginAPI(
    private val socketConnection: SocketIOVoiceController
) : SocketLoginAPI {
    private var pendingContinuation: CancellableContinuation<SocketLoginResponse>? = null

    companion object {
        /**
         * 10000 ms is 10 seconds. When it runs out, withTimeout throws
         * TimeoutCancellationException to the caller.
         */
        private const val TIMEOUT_MS = 10000L
    }

    override suspend fun loginWithSocket(): SocketLoginResponse  =  withTimeout(TIMEOUT_MS) {
        suspendCancellableCoroutine { continuation ->
            pendingContinuation = continuation
            continuation.invokeOnCancellation {
                socketConnection.off()
                // The field is cleared only if it still holds this call's continuation, so a newer
                // call's continuation is left alone.
                if (pendingContinuation === continuation) pendingContinuation = null
            }
            // The listener is added before connect() so that an event fired during connection is
            // not missed.
            socketConnection.on("connect_success") { args ->
                socketConnection.off()
                val response = args[0] as JSONObject
                // A missing or non-boolean "success" field counts as false and resumes with the
                // failure exception.
                if (response.optBoolean("success", false)) {
                    pendingContinuation?.resume(SocketLoginResponse(true))
                } else {
                    pendingContinuation?.resumeWithException(
                        SocketLoginAPIException.SocketConnectionFailure(
                            response.toString()
                        )
                    )
                }
                pendingContinuation = null
            }
            socketConnection.connect()
        }
    }
}
