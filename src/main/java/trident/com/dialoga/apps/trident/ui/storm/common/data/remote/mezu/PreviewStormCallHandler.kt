/*
 * Reacts to incoming socket JSON whose type is previewStormCall by decoding it into a
 * PreviewStormCallMessage and letting its event field pick the use cases to run. A started event
 * begins the preview and, when an end time is present, schedules a timeout. An ended event ends
 * the preview and, for two status codes, asks the navigation coordinator to show a fragment. A set
 * of other notifier callbacks pass straight to MezuEventDispatcher and the remaining ones are
 * empty, so the class acts on its own only through onJsonCall.
 */
package trident.com.dialoga.apps.trident.ui.storm.common.data.remote.mezu

import android.util.Log
import dispatch.MezuEventDispatcher
import javax.inject.Inject
import org.json.JSONArray
import org.json.JSONObject
import trident.com.dialoga.apps.trident.R
import trident.com.dialoga.apps.trident.domain.scheduled.event.ScheduledAckEvent
import trident.com.dialoga.apps.trident.domain.scheduled.event.ScheduledErrorEvent
import trident.com.dialoga.apps.trident.external.conversation.ExternalConversationMessage
import trident.com.dialoga.apps.trident.external.conversation.ExternalConversationScheduledMessage
import trident.com.dialoga.apps.trident.mezu.zenlelin.model.ZenleLinDetail
import trident.com.dialoga.apps.trident.notifiers.MezuNotifier
import trident.com.dialoga.apps.trident.pojos.ChannelMessage
import trident.com.dialoga.apps.trident.pojos.DetectedGenderEvent
import trident.com.dialoga.apps.trident.pojos.DetectedLanguageEvent
import trident.com.dialoga.apps.trident.pojos.ImMessage
import trident.com.dialoga.apps.trident.ui.common.NavigationCoordinator
import trident.com.dialoga.apps.trident.ui.storm.current.domain.usecases.EndPreviewStormCallUseCase
import trident.com.dialoga.apps.trident.ui.storm.current.domain.usecases.PreviewStormCallUseCase
import trident.com.dialoga.apps.trident.ui.storm.current.domain.usecases.TimeoutPreviewStormCallUseCase

/**
 * Gestiona los mensajes de tipo `previewStormCall`.
 *
 * Implementa [MezuNotifier]; [onJsonCall] procesa el inicio y el fin de la llamada en preview.
 */
class PreviewStormCallHandler @Inject constructor(
    private val previewStormCallUseCase         : PreviewStormCallUseCase,
    private val timeoutPreviewStormCallUseCase  : TimeoutPreviewStormCallUseCase,
    private val endPreviewStormCallUseCase      : EndPreviewStormCallUseCase,
    private val moshiStormDecoder               : MoshiStormDecoder,
    private val navigationCoordinator           : NavigationCoordinator,
) : MezuNotifier {

    /**
     * Every message type reaches this method, and anything other than previewStormCall returns at
     * once. Decoding, the use cases and navigation all run inside the try, so an exception from
     * any of them is logged and dropped with no rollback. For example, if preview() succeeds and
     * scheduleTimeout throws, the preview stays started without a timeout.
     */
    override fun onJsonCall(response: JSONObject) {
        if (response.getString("type") != TYPE_PREVIEW_CALL) return
        try {
            // The decoder gets the JSON re-serialized as a string, and a null result ignores the
            // message without logging.
            val msg = moshiStormDecoder.decodePreviewStormCallMessage(response.toString()) ?: return

            // Events other than the two known names do nothing.
            when (msg.text.data.event) {
                EVENT_STARTED -> {
                    // The preview is started before any timeout is scheduled.
                    previewStormCallUseCase.preview()
                    // A null timePreviewEnd schedules no timeout; otherwise its value goes to the
                    // timeout use case unchanged.
                    msg.text.data.timePreviewEnd?.let { ts ->
                        timeoutPreviewStormCallUseCase.scheduleTimeout(ts)
                    }
                }
                EVENT_ENDED -> {
                    // end() runs for every ended event, whatever its status, before any
                    // navigation.
                    endPreviewStormCallUseCase.end()
                    // CLIENTBUSY leads to noStormsSubscribedFragment and CLIENTNOANSWER to
                    // noStormsAvailableFragment; any other status ends the preview without
                    // navigating.
                    when (msg.text.data.status) {
                        STATUS_BUSY      -> navigationCoordinator.notifyIndexSelected(R.id.noStormsSubscribedFragment)
                        STATUS_NO_ANSWER -> navigationCoordinator.notifyIndexSelected(R.id.noStormsAvailableFragment)
                    }
                }
            }
        } catch (e: Exception) {
            // Only the exception's toString is logged, at debug level, without the stack trace.
            Log.d(TAG, e.toString())
        }
    }

    /**
     * These callbacks are forwarded to MezuEventDispatcher as is; the rest do nothing. Only
     * onJsonCall is handled here.
     */
    override fun onSocketPayload(payload: JSONObject) = MezuEventDispatcher.dispatchSocketPayload(payload)
    override fun onImMessage(message: ImMessage) = MezuEventDispatcher.dispatchImMessage(message)
    override fun onImMessageUpdate(im: ImMessage) = MezuEventDispatcher.dispatchImMessageUpdate(im)
    override fun onImMessageSent(message: ImMessage) = MezuEventDispatcher.dispatchImMessageSent(message)
    override fun onImMessages(ims: List<ImMessage>) = MezuEventDispatcher.dispatchImMessages(ims)
    /**
     * Only text is forwarded; the to argument is not passed to the dispatcher.
     */
    override fun onTextEvent(text: String, to: String) = MezuEventDispatcher.dispatchTextEvent(text)
    override fun onJsonSubscribe(json: JSONObject) = MezuEventDispatcher.dispatchJsonSubscribe(json)
    override fun onJsonArray(ja: JSONArray) = MezuEventDispatcher.dispatchJsonArray(ja)
    override fun onJsonRead(json: JSONObject) = MezuEventDispatcher.dispatchJsonRead(json)
    override fun onKeyValue(id: String, role: String) = MezuEventDispatcher.dispatchKeyValue(id, role)
    override fun onScheduledError(error: ScheduledErrorEvent) = MezuEventDispatcher.dispatchScheduledError(error)
    override fun onJsonMute(json: JSONObject) = MezuEventDispatcher.dispatchJsonMute(json)
    override fun onJsonPing(json: JSONObject) = MezuEventDispatcher.dispatchJsonPing(json)
    /**
     * From here down, each callback returns without doing anything, the suspend ones included, so
     * these events are neither handled nor forwarded.
     */
    override fun onReset() {}
    override fun onRetry() {}
    override fun onMessageList(messages: ArrayList<ZenleLinDetail>) {}
    override fun onJsonNotification(json: JSONObject) {}
    override fun onZenleLinDetail(detail: ZenleLinDetail) {}
    override fun onChannelMessage(message: ChannelMessage) {}
    override fun onRangeChanged(first: Int, last: Int) {}
    override fun onRangeRemoved(first: Int, last: Int) {}
    override fun onJsonStatus(json: JSONObject) {}
    override fun onJsonSync(json: JSONObject) {}
    override suspend fun onJsonConfig(json: JSONObject) {}
    override fun onJsonUpdate(json: JSONObject) {}
    override suspend fun onJsonCommand(json: JSONObject) {}
    override fun onJsonTick(json: JSONObject) {}
    override fun onJsonWrite(json: JSONObject) {}
    override fun onJsonTyping(json: JSONObject) {}
    override fun onJsonPresence(json: JSONObject) {}
    override fun onJsonAction(json: JSONObject) {}
    override fun onConnectionLost() {}
    override suspend fun onJsonSuspendEvent(json: JSONObject) {}
    override suspend fun onExternalConversationMessage(convId: String, message: ExternalConversationMessage) {}
    override suspend fun onScheduledExternalMessage(message: ExternalConversationScheduledMessage) {}
    override fun onScheduledAck(event: ScheduledAckEvent) {}
    override fun onStart2() {}
    override fun onEnd() {}
    override fun onGenderDetected(event: DetectedGenderEvent) {}
    override fun onLanguageDetected(event: DetectedLanguageEvent) {}

    /**
     * Incoming values must match these strings exactly, because the comparisons are case-sensitive
     * string equality and any other spelling is ignored.
     */
    companion object {
        private const val TAG                   = "PreviewStormCallHandler"
        private const val TYPE_PREVIEW_CALL     = "previewStormCall"
        private const val EVENT_STARTED         = "stormPreviewCallStarted"
        private const val EVENT_ENDED           = "stormPreviewCallEnded"
        private const val STATUS_BUSY           = "CLIENTBUSY"
        private const val STATUS_NO_ANSWER      = "CLIENTNOANSWER"
    }
}
