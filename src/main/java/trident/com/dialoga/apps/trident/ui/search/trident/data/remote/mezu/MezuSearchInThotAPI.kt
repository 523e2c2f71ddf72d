package trident.com.dialoga.apps.trident.ui.search.trident.data.remote.mezu

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import trident.com.dialoga.apps.trident.logger.LoggerApi
import trident.com.dialoga.apps.trident.mezu.ConnectionProtocol
import trident.com.dialoga.apps.trident.mezu.SocketHandler
import trident.com.dialoga.apps.trident.ui.search.trident.domain.entities.SearchInThotMessage
import trident.com.dialoga.apps.trident.ui.search.trident.domain.entities.SearchInThotResponse
import trident.com.dialoga.apps.trident.ui.search.trident.domain.services.SearchInThotAPI

internal class MezuSearchInThotAPI(
    private val connectionProtocol: ConnectionProtocol,
    private val moshiSearchThotDecoder: MoshiSearchThotDecoder,
    private val loggerApi: LoggerApi
) : SearchInThotAPI {

    companion object {
        private const val TAG = "MezuSearchInThotAPI"
    }

    // Pending search call, resumed by the "searchInThot" socket handler.
    private var continuation: CancellableContinuation<SearchInThotResponse>? = null

    // Lets one search wait for its response before the next search is sent.
    private val searchMutex = Mutex()

    /**
     * withLock stays held while the coroutine is suspended, so a second caller waits until the
     * handler resumes or the first call is cancelled. That is why the shared continuation field
     * only ever refers to one search at a time.
     */
    override suspend fun search(search: String, tridentAgentId: String): SearchInThotResponse =
        searchMutex.withLock { suspendCancellableCoroutine { continuation ->
            this.continuation = continuation
            val message = SearchInThotEvent(
                search = search,
                tridentAgentId = tridentAgentId
            )
            connectionProtocol.attachHandlers(message)
            connectionProtocol.registerHandler(SocketHandler("searchInThot") {
                val response = it.firstOrNull()

                try {
                    // A missing first item becomes the string "null" here, and any exception from
                    // decoding or mapping lands in the catch below.
                    val tridents = moshiSearchThotDecoder.decodeResponse(response.toString())
                    // A decoded reply resumes normally only when it is non-null, has data and has
                    // success true; anything else resumes with an exception.
                    if (tridents?.data != null && tridents.success) {
                        this.continuation?.resume(tridents.toDomain(moshiSearchThotDecoder))
                    } else {
                        this.continuation?.resumeWithException(Exception("Search parsing response false"))
                    }
                } catch (e: Exception) {
                    loggerApi.logDebug(TAG, "Search parsing exception: $e")
                    this.continuation?.resumeWithException(Exception("Search parsing exception: $e"))
                }

            })
        } }

}

internal fun MezuSearchInThotResponse.toDomain(decoder: MoshiSearchThotDecoder):SearchInThotResponse {
    return SearchInThotResponse(
        success = this.success,
        data = ArrayList(this.data.map {
            // Each message text is tried as a nested JSON text message. If that throws, returns
            // null or yields null text, the raw text is kept, so one odd message never fails the
            // whole list.
            val decoded = try {
                decoder.decodeTextMessage(it.text)
            } catch (_: Exception) { null }
            val textContent =
                if (decoded != null)
                    decoded.text ?: it.text
                else it.text

            SearchInThotMessage(
                tms = it.tms,
                owner = it.owner,
                from = it.from,
                messageId = it.messageId,
                text = textContent,
                type = it.type,
                msgType = it.msgType
            )
        })
    )
}
