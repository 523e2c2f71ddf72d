package trident.com.dialoga.apps.trident.ui.main.history.detail.video.transcription.data.remote.mezu

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import kotlinx.coroutines.suspendCancellableCoroutine
import org.json.JSONObject
import trident.com.dialoga.apps.trident.comms.sockets.SocketMezuPresenceController
import trident.com.dialoga.apps.trident.comms.sockets.socketcontroller.SocketEventListener
import trident.com.dialoga.apps.trident.comms.sockets.socketcontroller.SocketIOController
import trident.com.dialoga.apps.trident.logger.LoggerApi
import trident.com.dialoga.apps.trident.ui.main.history.detail.video.transcription.domain.entities.VideoTranscriptionMessage
import trident.com.dialoga.apps.trident.ui.main.history.detail.video.transcription.domain.services.VideoTranscriptionDataSource

class MezuVideoTranscriptionDataSource(
    private val socketIOController: SocketIOController,
    private val socketMezuPresenceController: SocketMezuPresenceController,
    private val moshi: Moshi,
    private val loggerApi: LoggerApi
) : VideoTranscriptionDataSource {

    /**
     * Built on first use, inside the socket callback, not when the data source is constructed.
     */
    private val transcriptionAdapter: Lazy<JsonAdapter<GetVideoTranscriptionResponse>> = lazy {
        moshi.adapter(GetVideoTranscriptionResponse::class.java)
    }

    override suspend fun fetchTranscriptionMessages(videoId: String): List<VideoTranscriptionMessage> {
        // The listener is registered before the request is emitted, so a reply arriving
        // immediately is not missed, and removed once the fetch ends, however it ends.
        var listener: SocketEventListener? = null
        return try { suspendCancellableCoroutine { continuation ->
            listener = socketIOController.on("getVideoTranscription") { args: Array<Any> ->
                try {
                    // The first event argument is parsed from its string form. A null parse result
                    // yields an empty list; a reply for another video is left to that video's fetch.
                    val response = transcriptionAdapter.value.fromJson(args[0].toString())
                    if (response != null && response.data.body.uid != videoId) return@on
                    continuation.resume(response?.toMessages() ?: emptyList(), onCancellation = {})
                    continuation.cancel(null)
                } catch (e: Exception) {
                    loggerApi.logError(e, TAG, e.toString())
                    // Any parse or mapping failure is logged and ends the waiting caller with that
                    // exception.
                    continuation.cancel(e)
                }
                Unit
            }
            val payload = JSONObject().apply {
                put("uid", videoId)
            }
            // The request carries only the uid and uses the same event name the listener waits on.
            socketMezuPresenceController.emitOrQueue(payload, "getVideoTranscription")
        } } finally {
            listener?.let { socketIOController.off("getVideoTranscription", it) }
        }
    }

    companion object {
        private const val TAG = "MezuVideoTranscriptionDataSource"
    }
}

// Prefers the translation into the client's language and then keeps the original text as well.
fun GetVideoTranscriptionResponse.toMessages(): List<VideoTranscriptionMessage> =
    this.data.body.transcriptions.map { transcription ->
        val clientLang = transcription.translations["clientLanguages"]?.values?.firstOrNull()
        // The first value under "clientLanguages" names the translation entry to use. With
        // {"clientLanguages": {"0": "es"}, "es": {"text": "Hola"}}, the message is "Hola" and the
        // untranslated text goes to originalText.
        val translated = clientLang?.let { transcription.translations[it]?.get("text") }
        // Without a usable translation, message holds the original text and originalText is an
        // empty string.
        VideoTranscriptionMessage(
            message = translated ?: transcription.message,
            originalText = if (translated == null) "" else transcription.message,
            userColor = transcription.userColor,
            date = transcription.date,
            minute = transcription.minute,
            uid = transcription.uid,
            clientId = transcription.clientId,
            event = transcription.event,
            username = transcription.username,
            userId = transcription.userId
        )
    }
