/*
 * Runs a search inside one conversation over a socket and suspends until the reply comes back.
 * Each call holds the mutex and stores its continuation in a shared field. It then emits a search
 * event and registers a handler under the event's name. The handler takes the stored continuation,
 * decodes the first callback argument with the Moshi decoder and maps the hits to domain items. It
 * then resumes the caller with the list or with an exception.
 */
package trident.com.dialoga.apps.trident.ui.search.conversation.data.remote.mezu

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

import trident.com.dialoga.apps.trident.logger.LoggerApi
import trident.com.dialoga.apps.trident.mezu.ConnectionProtocol
import trident.com.dialoga.apps.trident.mezu.SocketHandler
import trident.com.dialoga.apps.trident.ui.search.conversation.domain.entities.SearchInConversationItem
import trident.com.dialoga.apps.trident.ui.search.conversation.domain.entities.SearchInConversationResponse
import trident.com.dialoga.apps.trident.ui.search.conversation.domain.services.SearchInConversationAPI

class MezuSearchInConversationAPI(
    private val connectionProtocol: ConnectionProtocol,
    private val moshiSearchConvDecoder: MoshiSearchConvDecoder,
    private val loggerApi: LoggerApi,
) : SearchInConversationAPI {

    // Resumed by the socket handler once the search response arrives.
    private var pendingContinuation: CancellableContinuation<SearchInConversationResponse>? = null

    // Lets one search wait for its response before the next search is sent.
    private val searchMutex = Mutex()

    override suspend fun search(
        chatWith: String,
        search: String,
    ): SearchInConversationResponse {
        // The lock is released only after the continuation resumes, because withLock wraps the
        // whole suspension.
        return searchMutex.withLock { suspendCancellableCoroutine { continuation ->
            synchronized(this@MezuSearchInConversationAPI) { pendingContinuation = continuation }

            connectionProtocol.attachHandlers(SearchInTridentConvEvent(search, chatWith))

            connectionProtocol.registerHandler(SocketHandler(name = "searchInTridentConv", callback = { args ->
                val pending = synchronized(this@MezuSearchInConversationAPI) {
                    // Reading and clearing the field in one locked step means a reply reaches at
                    // most one waiter. A later reply finds null, and its ?. calls do nothing.
                    pendingContinuation.also { pendingContinuation = null }
                }
                val data = args.firstOrNull()
                try {
                    val decoded = moshiSearchConvDecoder.decode(data.toString())
                    // The reply counts as a result only when it decoded, data is non-null and
                    // success is true. An empty data list still resumes with an empty response,
                    // while success false or absent data ends up in the else branch.
                    if (decoded?.data != null && decoded.success) {
                        val items = decoded.data.map {
                            SearchInConversationItem(
                                text = it.text,
                                tms = it.tms,
                                from = it.from,
                                to = it.to,
                                messageId = it.messageId,
                                srvTms = it.srvTms,
                            )
                        }
                        pending?.resume(SearchInConversationResponse(ArrayList(items)))
                    } else {
                        pending?.resumeWithException(Exception("Search parsing response false"))
                    }
                } catch (e: Exception) {
                    // Decode failures, such as a missing required field, are logged and then
                    // passed to the caller as an exception rather than left unresolved.
                    loggerApi.logError(e, TAG, e.toString())
                    pending?.resumeWithException(Exception("Search parsing exception: $e"))
                }
            }))
        } }
    }

    companion object {
        private val TAG = "MezuSearchInConversationAPI"
    }
}
