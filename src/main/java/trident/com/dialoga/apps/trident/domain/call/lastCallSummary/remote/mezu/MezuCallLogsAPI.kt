/*
 * Fetches recent call logs over the socket connection and suspends the caller until the matching
 * reply arrives. A handler for the "getCallsHistory" event is registered and the request is then
 * emitted. When the reply comes, the handler decodes it with Moshi and maps it to CallLogs to
 * resume the coroutine. Decoding or mapping errors are logged and rethrown to the caller.
 */
package trident.com.dialoga.apps.trident.domain.call.lastCallSummary.remote.mezu

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine
import trident.com.dialoga.apps.trident.domain.call.lastCallSummary.domain.CallLogsAPI
import trident.com.dialoga.apps.trident.domain.models.CallLog
import trident.com.dialoga.apps.trident.logger.LoggerApi
import trident.com.dialoga.apps.trident.mezu.ConnectionProtocol
import trident.com.dialoga.apps.trident.mezu.SocketHandler

class MezuCallLogsAPI @Inject constructor(
    private val connectionProtocol: ConnectionProtocol,
    private val moshi: Moshi,
    private val loggerApi: LoggerApi
) : CallLogsAPI {
    /**
     * The adapter is built only on first use, then reused for every later reply.
     */
    private val responseAdapter: Lazy<JsonAdapter<GetCallsHistoryResponse>> =
        lazy { moshi.adapter(GetCallsHistoryResponse::class.java) }

    override suspend fun getLastCalls(
        phoneNumber: String,
        userId: String,
        limit: Int
    ): List<CallLog> {
        return suspendCancellableCoroutine { continuation ->
            val handler = SocketHandler(
                "getCallsHistory",
                { args ->
                    try {
                        // The first socket argument is treated as the JSON text; if there is no
                        // argument, the resulting exception goes through the catch below.
                        val rawResponse = args[0].toString()
                        val response = responseAdapter.value.fromJson(rawResponse)
                        // A null decode result yields an empty list rather than an error.
                        val callLogs = response?.toCallLogs() ?: emptyList()
                        continuation.resume(callLogs)
                    } catch (e: Exception) {
                        loggerApi.logError(e, TAG, TAG)
                        continuation.resumeWithException(e)
                    }
                }
            )

            // The handler is registered before the request is sent, so a reply already has a
            // listener.
            connectionProtocol.registerHandler(handler)
            connectionProtocol.attachHandlers(
                GetLastCallsHistoryRequest(
                    limit = limit,
                    userId = userId,
                    remoteNumber = phoneNumber
                )
            )
        }
    }

    companion object {
        private const val TAG = "MezuCallLogsAPI"
    }
}
