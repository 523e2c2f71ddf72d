package trident.com.dialoga.apps.trident.ui.storm.common.data.remote.mezu

import android.util.Log
import dispatch.MezuEventDispatcher
import javax.inject.Inject
import org.json.JSONArray
import org.json.JSONObject
import trident.com.dialoga.apps.trident.R
import trident.com.dialoga.apps.trident.domain.scheduled.event.ScheduledErrorEvent
import trident.com.dialoga.apps.trident.notifiers.MezuNotifier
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

    override fun onJsonCall(response: JSONObject) {
        // getString throws if "type" is absent or null, and this check sits outside the try, so
        // that exception reaches the caller. Any other type is ignored.
        if (response.getString("type") != TYPE_PREVIEW_CALL) return
        try {
            // A null decode result drops the message quietly. Anything thrown while decoding is
            // caught below.
            val msg = moshiStormDecoder.decodePreviewStormCallMessage(response.toString()) ?: return

            // Events other than these two are ignored.
            when (msg.text.data.event) {
                EVENT_STARTED -> {
                    previewStormCallUseCase.preview()
                    // The preview starts even without timePreviewEnd. A timeout is scheduled only
                    // when that field is present.
                    msg.text.data.timePreviewEnd?.let { ts ->
                        timeoutPreviewStormCallUseCase.scheduleTimeout(ts.toLong())
                    }
                }
                EVENT_ENDED -> {
                    endPreviewStormCallUseCase.end()
                    // The call is ended before navigating. Any other status ends it without a
                    // screen change.
                    when (msg.text.data.status) {
                        STATUS_BUSY      -> navigationCoordinator.notifyIndexSelected(R.id.noStormsSubscribedFragment)
                        STATUS_NO_ANSWER -> navigationCoordinator.notifyIndexSelected(R.id.noStormsAvailableFragment)
                    }
                }
            }
        } catch (e: Exception) {
            // Failures from decoding or the use cases are only logged at debug level, and the
            // message is dropped.
            Log.d(TAG, e.toString())
        }
    }

    /**
     * Every other callback is forwarded to MezuEventDispatcher as is. Only onJsonCall is handled
     * here.
     */
    override fun onSocketPayload(payload: JSONObject) = MezuEventDispatcher.dispatchSocketPayload(payload)
    override fun onImMessage(message: ImMessage) = MezuEventDispatcher.dispatchImMessage(message)
    override fun onImMessageUpdate(im: ImMessage) = MezuEventDispatcher.dispatchImMessageUpdate(im)
    override fun onImMessageSent(message: ImMessage) = MezuEventDispatcher.dispatchImMessageSent(message)
    override fun onImMessages(ims: List<ImMessage>) = MezuEventDispatcher.dispatchImMessages(ims)
    /**
     * The to argument is not forwarded.
     */
    override fun onTextEvent(text: String, to: String) = MezuEventDispatcher.dispatchTextEvent(text)
    override fun onJsonSubscribe(json: JSONObject) = MezuEventDispatcher.dispatchJsonSubscribe(json)
    override fun onJsonArray(ja: JSONArray) = MezuEventDispatcher.dispatchJsonArray(ja)
    override fun onJsonRead(json: JSONObject) = MezuEventDispatcher.dispatchJsonRead(json)
    override fun onKeyValue(id: String, role: String) = MezuEventDispatcher.dispatchKeyValue(id, role)
    override fun onScheduledError(error: ScheduledErrorEvent) = MezuEventDispatcher.dispatchScheduledError(error)
    override fun onJsonMute(json: JSONObject) = MezuEventDispatcher.dispatchJsonMute(json)
    override fun onJsonPing(json: JSONObject) = MezuEventDispatcher.dispatchJsonPing(json)

    companion object {
        private const val TAG                   = "PreviewStormCallHandler"
        private const val TYPE_PREVIEW_CALL     = "previewStormCall"
        private const val EVENT_STARTED         = "stormPreviewCallStarted"
        private const val EVENT_ENDED           = "stormPreviewCallEnded"
        private const val STATUS_BUSY           = "CLIENTBUSY"
        private const val STATUS_NO_ANSWER      = "CLIENTNOANSWER"
    }
}
