/*
 * Fetches a user's THOT assist messages over the socket connection. Each fetchMessages call
 * suspends, sends a request for the uid and registers a handler for the reply event of the same
 * name. The handler decodes the reply text and maps each received message to a domain message. It
 * then resumes the suspended caller with the list or with an exception.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.data.remote.mezu

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine
import trident.com.dialoga.apps.trident.logger.LoggerApi
import trident.com.dialoga.apps.trident.mezu.ConnectionProtocol
import trident.com.dialoga.apps.trident.mezu.SocketHandler
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.domain.api.THOTAssistMessagesAPI
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.domain.entities.ThotAssistMessage
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.domain.entities.ThotAssistMessageType

class MezuTHOTAssistMessagesAPI(
    private val connectionProtocol: ConnectionProtocol,
    private val moshiTHOTAssistMessagesDecoder: MoshiTHOTAssistMessagesDecoder,
    private val loggerApi: LoggerApi
) : THOTAssistMessagesAPI {

    companion object {
        /**
         * The class simple name, passed as both tag arguments when a decode failure is logged.
         */
        private val TAG = MezuTHOTAssistMessagesAPI::class.java.simpleName
    }

    /**
     * Holds the continuation stored by the latest fetchMessages call. Handlers resume the cont
     * captured when they were registered.
     */
    private var continuation: CancellableContinuation<List<ThotAssistMessage>>? = null

    override suspend fun fetchMessages(
        uid: String
    ): List<ThotAssistMessage> {
        // Stores the continuation and hands the request to attachHandlers with an empty handler
        // array, then registers the reply handler, so the result arrives only through that
        // handler.
        return suspendCancellableCoroutine { cont ->
            continuation = cont

            // Constructs the emitable
            val emitable = FetchTHOTAssistMessages(
                uid = uid
            )

            // Constructs the handlers
            val handlers = mutableListOf<SocketHandler>().toTypedArray()

            // Registers the fetch messages handler
            connectionProtocol.attachHandlers(
                emitable = emitable,
                handlers = handlers
            )
            connectionProtocol.registerHandler(
                SocketHandler("getThotAsisstMessages") { args ->
                    val arg = (args as Array<out Any?>).firstOrNull()

                    try {
                        val response = moshiTHOTAssistMessagesDecoder.decode(arg.toString())
                        if (response.success) {
                            // Maps the mezu messages to further handling
                            val messages = response.data.messages.map { mezuMessage ->
                                ThotAssistMessage(
                                    text = mezuMessage.text,
                                    timestamp = mezuMessage.timestamp,
                                    origin = when (mezuMessage.source) {
                                        "trident", "incoming" -> ThotAssistMessageType.LOCAL
                                        else -> ThotAssistMessageType.LLM
                                    }
                                )
                            }
                            // Each message keeps its text and timestamp; the sources "trident" and
                            // "incoming" become LOCAL, and any other source, for example "bot",
                            // becomes LLM.
                            cont.resume(messages)
                        } else {
                            // A reply with success false ends the call with this fixed message,
                            // and the reply's error text is not passed on.
                            cont.resumeWithException(Exception("Fetch parsing response false"))
                        }
                    } catch (e: Exception) {
                        // Decoding or mapping errors are logged. The caller receives a new Exception
                        // whose message embeds the original.
                        loggerApi.logError(e, TAG, TAG)
                        // Reacts with error
                        cont.resumeWithException(Exception("Fetch parsing exception: $e"))
                    }
                }
            )
        }
    }

}
