/*
 * Sends a search request for an external conversation over a socket connection and suspends until
 * a reply arrives on the handler named "searchInIMConv". The mutex lets only one search run at a
 * time, so the single stored continuation belongs to the call in progress. The handler decodes the
 * first payload element and maps each result into a domain item. It then resumes the caller with
 * that list, or with an exception when the reply is unsuccessful or cannot be decoded.
 */
package trident.com.dialoga.apps.trident.ui.search.externalconversation.data.remote.mezu

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

import trident.com.dialoga.apps.trident.logger.LoggerApi
import trident.com.dialoga.apps.trident.mezu.ConnectionProtocol
import trident.com.dialoga.apps.trident.mezu.SocketHandler
import trident.com.dialoga.apps.trident.ui.search.externalconversation.domain.api.SearchInExternalConversationAPI
import trident.com.dialoga.apps.trident.ui.search.externalconversation.domain.api.SearchInExternalConversationRequest
import trident.com.dialoga.apps.trident.ui.search.externalconversation.domain.entities.SearchInExternalConversationItem
import trident.com.dialoga.apps.trident.ui.search.externalconversation.domain.entities.SearchInExternalConversationResponse

class MezuSearchInExternalConversationAPI(
    private val connectionProtocol: ConnectionProtocol,
    private val decoder: MoshiSearchExternalConvDecoder,
    private val logger: LoggerApi
) : SearchInExternalConversationAPI {

    companion object {
        private const val TAG = "MezuSearchInExternalConversationAPI"
    }

    /**
     * Set when a search suspends and cleared once the handler has resumed it; while it is null,
     * the safe calls drop any reply.
     */
    private var continuation: CancellableContinuation<SearchInExternalConversationResponse>? = null
    private val searchMutex = Mutex()
    override suspend fun search(request: SearchInExternalConversationRequest): SearchInExternalConversationResponse {
        // The lock is held across the whole suspension, so a second caller waits until the first
        // caller has been resumed with a result or an exception.
        return searchMutex.withLock { suspendCancellableCoroutine { cont ->
            continuation = cont
            connectionProtocol.attachHandlers(SearchInTridentExternalConvEvent(
                        search = request.text,
                        tridentAgentId = request.tridentAgentId,
                        convId = request.convId

                    ))
            connectionProtocol.registerHandler(SocketHandler(name = "searchInIMConv",
                callback = { data ->
                    val response = data.firstOrNull()
                    try {
                        val decodedResponse = decoder.decode(response.toString())
                        when {
                            // A reply counts only if success is true and data is present; an empty
                            // data list still resumes the caller, with an empty result.
                            decodedResponse.data != null && decodedResponse.success -> {
                                val items = decodedResponse.data
                                    .map {
                                        SearchInExternalConversationItem(
                                            it.type,
                                            it.timestamp,
                                            it.bot,
                                            it.tel,
                                            it.convId,
                                            it.message.body
                                        )
                                    }
                                continuation?.resume(
                                    SearchInExternalConversationResponse(
                                        data = ArrayList(items)
                                    )
                                )
                            }
                            else -> continuation?.resumeWithException(Exception("Search parsing response false"))
                        }
                    } catch (e: Exception) {
                        logger.logError(e, TAG, TAG)
                        // A decoding failure is logged and turned into a generic exception whose
                        // message embeds the original one.
                        continuation?.resumeWithException(Exception("Search parsing exception: $e"))
                    }
                    continuation = null
                }
                )
            )
        } }
    }
}
