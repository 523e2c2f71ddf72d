/*
 * Turns call-log socket events into calls on MezuCallLogListener. Each public on-method gets the
 * raw socket argument array and logs its first element. Except for onNote, each then starts a
 * coroutine on tridentScope with the IO dispatcher, and a private handler there parses args[0] as
 * JSON with Moshi and forwards the result. Any Exception thrown while parsing or notifying is
 * caught and logged inside that coroutine. registerEventHandlers binds the five event names to
 * these methods through connectionProtocol.
 */
package trident.com.dialoga.apps.trident.mezu.calllog

import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import trident.com.dialoga.apps.trident.TridentScope
import trident.com.dialoga.apps.trident.domain.mezu.MezuCallLogListener
import trident.com.dialoga.apps.trident.logger.LoggerApi
import trident.com.dialoga.apps.trident.mezu.ConnectionProtocol
import trident.com.dialoga.apps.trident.mezu.SocketHandler
import trident.com.dialoga.apps.trident.mezu.calllog.response.OnGetCallsResponse
import trident.com.dialoga.apps.trident.mezu.calllog.response.OnMediaInfoResponse
import trident.com.dialoga.apps.trident.mezu.calllog.response.OnNoteChanged
import trident.com.dialoga.apps.trident.mezu.calllog.response.OnSendEvents
import trident.com.dialoga.apps.trident.mezu.calllog.response.SendEventsDataTranscription

@Singleton
class CallLogHandler @Inject constructor(
    private val connectionProtocol: ConnectionProtocol,
    private val loggerApi: LoggerApi,
    private val tridentScope: TridentScope,
    private val mezuCallLogListener: MezuCallLogListener,
    private val moshi: Moshi,
) {
    /**
     * Created here with no arguments rather than injected; it converts each parsed call into a
     * call-log entry.
     */
    private val mapper = MezuCallLogMapper()

    fun onNote(args: Array<out Any?>) {
        loggerApi.logDebug("SocketCallLogHandler", "onNote: ${args.getOrElse(0) { "" }}")
    }

    fun onSendEvents(args: Array<out Any?>) {
        // getOrElse logs an empty string when no arguments arrived, but the handler still reads
        // args[0], throws, and the catch turns that into an error log.
        loggerApi.logDebug("SocketCallLogHandler", "OnSendEvents: ${args.getOrElse(0) { "" }}")
        tridentScope.launch(Dispatchers.IO) { handleSendEvents(args) }
    }

    fun onGetCalls(args: Array<out Any?>) {
        loggerApi.logDebug("SocketCallLogHandler", "onGetCalls: ${args.getOrElse(0) { "" }}")
        tridentScope.launch(Dispatchers.IO) { handleOnGetCalls(args) }
    }

    fun onNoteChanged(args: Array<out Any?>) {
        loggerApi.logDebug("SocketCallLogHandler", "onNoteChanged: ${args.getOrElse(0) { "" }}")
        tridentScope.launch(Dispatchers.IO) { handleOnNoteChanged(args) }
    }

    /**
     * Unlike the other events, media-info is not logged before parsing.
     */
    fun onMediaInfo(args: Array<out Any?>) {
        tridentScope.launch(Dispatchers.IO) { handleMediaInfo(args) }
    }

    private suspend fun handleMediaInfo(args: Array<out Any?>) {
        try {
            // If args[0] is null, toString gives "null", Moshi parses that to a null response, and
            // the let below skips the listener.
            val response = moshi.adapter(OnMediaInfoResponse::class.java)
                .fromJson(args[0].toString())
            response?.let {
                mezuCallLogListener.onMediaInfo(it.callMediaData)
            }
        } catch (e: Exception) {
            loggerApi.logError(e, "CallLogHandler", "OnMediaInfo Exception")
        }
    }

    private suspend fun handleOnGetCalls(args: Array<out Any?>) {
        try {
            val response = moshi.adapter(OnGetCallsResponse::class.java)
                .fromJson(args[0].toString())
            // A reply with success false is dropped without a listener call or a log.
            response?.takeIf { it.success }?.let {
                // Calls are mapped in their received order and copied into an ArrayList, and
                // body.next is passed on unchanged beside them.
                val calls = ArrayList(it.data.body.calls.map { mezuCall -> mapper.toCallLog(mezuCall) })
                mezuCallLogListener.onGetCalls(calls, it.data.body.next)
            }
        } catch (e: Exception) {
            loggerApi.logError(e, "CallLogHandler", "OnGetCalls Exception")
        }
    }

    private suspend fun handleOnNoteChanged(args: Array<out Any?>) {
        try {
            val response = moshi.adapter(OnNoteChanged::class.java)
                .fromJson(args[0].toString())
            response?.let {
                // Only the call uid and the new note text are forwarded.
                mezuCallLogListener.onCallUpdated(it.data.uid, it.data.note)
            }
        } catch (e: Exception) {
            loggerApi.logError(e, "CallLogHandler", "onNoteChanged Exception")
        }
    }

    private suspend fun handleSendEvents(args: Array<out Any?>) {
        try {
            val response = moshi.adapter(OnSendEvents::class.java)
                .fromJson(args[0].toString())
            // Returns early when the payload parses to null, when success is false, or when data
            // is null.
            val data = response?.takeIf { it.success }?.data ?: return
            // Any action other than the two below is ignored.
            when (data.action) {
                "getRecord" -> {
                    val event = data.body ?: return
                    // Without a recording url the call is not reported.
                    if (event.url == null) return
                    // For getRecord, the listener gets the call uid together with its recording
                    // url.
                    mezuCallLogListener.onCallRemoved(event.uid, event.url)
                }

                "getTranscription" -> {
                    // A missing body ends handling here. The adapter below is built from a
                    // parameterized type because List::class alone carries no element type for
                    // Moshi.
                    val event = data.body ?: return
                    // The transcription list is handed on as serialized JSON
                    val transcription = moshi.adapter<List<SendEventsDataTranscription>>(
                        Types.newParameterizedType(
                            List::class.java,
                            SendEventsDataTranscription::class.java,
                        )
                    ).toJson(event.getTranscriptions())
                    // The serialized transcription list is passed to onCallStatusChanged under the
                    // call uid.
                    mezuCallLogListener.onCallStatusChanged(event.uid, transcription!!)
                }
            }
        } catch (e: Exception) {
            loggerApi.logError(e, "CallLogHandler", "OnMediaInfo Exception")
        }
    }

    /**
     * The handlers only log or launch a coroutine, so the socket callback returns without waiting
     * for parsing or listener calls. They are kept for every event of their name (and attached again
     * after a reconnect) through unregisterHandler, as SocketMezuPresenceController implements it;
     * its registerHandler fires once, for one reply, so only the first media-info or sendEvents was heard.
     */
    fun registerEventHandlers() {
        // Each SocketHandler pairs an event name with a lambda that forwards the whole argument
        // array to the matching method.
        connectionProtocol.unregisterHandler(SocketHandler("note_changed") { args -> onNoteChanged(args) })
        // note events are only logged, never parsed or forwarded.
        connectionProtocol.unregisterHandler(SocketHandler("note") { args -> onNote(args) })
        connectionProtocol.unregisterHandler(SocketHandler("getCalls") { args -> onGetCalls(args) })
        connectionProtocol.unregisterHandler(SocketHandler("media-info") { args -> onMediaInfo(args) })
        connectionProtocol.unregisterHandler(SocketHandler("sendEvents") { args -> onSendEvents(args) })
    }
}
