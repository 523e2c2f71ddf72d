/*
 * Wraps the thot message request as a suspending call. requestThotMessages sends a
 * GetThotMessagesEvent that starts from the last request time stored under "remote" and parks the
 * caller. onThotMessagesResponse parses the reply and resumes that caller. Only one request waits
 * at a time, and a new one cancels the one before it.
 */
package trident.com.dialoga.apps.trident.comms.sockets.requester

import javax.inject.Inject
import javax.inject.Singleton

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine

import org.json.JSONException
import org.json.JSONObject

import trident.com.dialoga.apps.trident.comms.sockets.ThotMessagesJsonParser
import trident.com.dialoga.apps.trident.domain.mezu.APIRequestIntervalStore
import trident.com.dialoga.apps.trident.mezu.ConnectionProtocol
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.member.domain.usecase.ThotMessagesBlock

@Singleton
class MezuThotMessageRequester @Inject constructor(
    private val connectionProtocol: ConnectionProtocol,
    private val apiRequestIntervalStore: APIRequestIntervalStore,
    private val thotMessagesJsonParser: ThotMessagesJsonParser
) : ThotMessageRequester {

    private var nextContinuation: CancellableContinuation<ThotMessagesBlock>? = null

    override suspend fun requestThotMessages(): ThotMessagesBlock =
        suspendCancellableCoroutine { continuation ->
            val nextId = apiRequestIntervalStore.getLastRequestTime("remote")
            nextContinuation?.cancel()
            nextContinuation = continuation
            try {
                val emitable = GetThotMessagesEvent(
                    nextId = nextId
                )
                connectionProtocol.attachHandlers(emitable)
            } catch (e: JSONException) {
                // A failure to build the event fails this caller immediately and empties the slot.
                nextContinuation?.resumeWithException(e)
                nextContinuation = null
            }
        }

    // Resumes the pending request with the parsed block, or with the parse failure.
    fun onThotMessagesResponse(response: JSONObject) {
        try {
            val block = thotMessagesJsonParser.parse(response)
            nextContinuation?.resume(block)
        } catch (e: Exception) {
            nextContinuation?.resumeWithException(e)
        }
        // The slot is cleared after both success and failure, so a reply that arrives with nothing
        // pending is parsed and then dropped.
        nextContinuation = null
    }
}
