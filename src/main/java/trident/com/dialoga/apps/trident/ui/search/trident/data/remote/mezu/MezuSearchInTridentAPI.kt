/*
 * Turns a search into one suspending call that a socket event answers. search parks the caller's
 * continuation in a shared field, sends a SearchInTridentAllEvent and registers a handler for the
 * searchInTridentAll reply. The handler takes that continuation, decodes the first reply argument
 * and resumes the caller with either the mapped response or an exception. Only one search waits at
 * a time, since each call cancels the one before it.
 */
package trident.com.dialoga.apps.trident.ui.search.trident.data.remote.mezu

import androidx.compose.runtime.internal.StabilityInferred
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import trident.com.dialoga.apps.trident.logger.LoggerApi
import trident.com.dialoga.apps.trident.mezu.ConnectionProtocol
import trident.com.dialoga.apps.trident.mezu.SocketHandler
import trident.com.dialoga.apps.trident.ui.search.trident.domain.entities.SearchInTridentResponse
import trident.com.dialoga.apps.trident.ui.search.trident.domain.services.SearchInTridentAPI

@StabilityInferred(parameters = 0)
class MezuSearchInTridentAPI(
    private val connectionProtocol: ConnectionProtocol,
    private val moshiSearchAllDecoder: MoshiSearchAllDecoder,
    private val loggerApi: LoggerApi
) : SearchInTridentAPI {

    /**
     * The caller still waiting for a reply, or null; it is read and written only inside blocks
     * synchronized on this instance, since the socket handler also reads and clears it.
     */
    private var pendingContinuation: CancellableContinuation<SearchInTridentResponse>? = null

    override suspend fun search(
        search: String,
        startDate: Long,
        endDate: Long
    ): SearchInTridentResponse {
        return suspendCancellableCoroutine { cont ->
            synchronized(this@MezuSearchInTridentAPI) {
                // A newer search replaces the one still waiting, which is cancelled.
                pendingContinuation?.cancel()
                pendingContinuation = cont
            }

            // Build the search request event
            val event = SearchInTridentAllEvent(startDate,endDate, search)

            // Pass the event to the connection and register the response handler
            connectionProtocol.attachHandlers(event)
            connectionProtocol.registerHandler(
                SocketHandler("searchInTridentAll") { args ->
                    // Taken and cleared so that a later event on this handler resumes nothing.
                    val pending = synchronized(this@MezuSearchInTridentAPI) {
                        pendingContinuation.also { pendingContinuation = null }
                    }
                    // With no arguments this is null, and toString then hands the text null to the
                    // decoder.
                    val data = args.firstOrNull()

                    try{
                        val response = moshiSearchAllDecoder.decode(data.toString())

                        // The caller gets data only when the reply decodes, carries data and
                        // reports success; in every other case it gets an exception.
                        if(response != null && response.data != null && response.success){
                            val data = response.toSearchInTridentResponse()
                            pending?.resume(data)
                        }else{
                            pending?.resumeWithException(Exception("Search parsing response false"))
                        }

                    }catch (e: Exception){
                        loggerApi.logError(e, TAG, TAG)
                        pending?.resumeWithException(Exception("Search parsing exception: $e"))
                    }
                }
            )

        }
    }

    companion object{
        private const val TAG = "MezuSearchInTridentAPI"
    }
}
