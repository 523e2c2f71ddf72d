/*
 * Implements MezuNotifier so that JSON calls whose "type" is "tridentAck" are parsed off the
 * calling thread, while most other callbacks are passed straight to MezuEventDispatcher and the
 * rest do nothing. An ack call becomes a coroutine on Dispatchers.IO in the injected TridentScope.
 * There, MoshiWidgetTridentAckParser turns the call's string form into a TridentAckResponse, whose
 * text.messageId and text.srvTms fill a ReceivedWidgetTridentAckUseCase.Request. Any exception
 * raised during that work is caught and logged through LoggerApi under TAG, so it does not escape
 * the coroutine.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.data.remote.mezu

import dispatch.MezuEventDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONObject
import javax.inject.Inject
import trident.com.dialoga.apps.trident.TridentScope
import trident.com.dialoga.apps.trident.domain.scheduled.event.ScheduledAckEvent
import trident.com.dialoga.apps.trident.domain.scheduled.event.ScheduledErrorEvent
import trident.com.dialoga.apps.trident.external.conversation.ExternalConversationMessage
import trident.com.dialoga.apps.trident.external.conversation.ExternalConversationScheduledMessage
import trident.com.dialoga.apps.trident.logger.LoggerApi
import trident.com.dialoga.apps.trident.mezu.zenlelin.model.ZenleLinDetail
import trident.com.dialoga.apps.trident.notifiers.MezuNotifier
import trident.com.dialoga.apps.trident.pojos.ChannelMessage
import trident.com.dialoga.apps.trident.pojos.DetectedGenderEvent
import trident.com.dialoga.apps.trident.pojos.DetectedLanguageEvent
import trident.com.dialoga.apps.trident.pojos.ImMessage
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.domain.usecases.ReceivedWidgetTridentAckUseCase

/**
 * All fields are read-only and each callback acts on its own argument, so callbacks carry no
 * shared state between calls and may arrive in any order.
 */
class WidgetTridentAckHandler @Inject constructor(
    private val scope: TridentScope,
    private val parser: MoshiWidgetTridentAckParser,
    receivedWidgetTridentAckUseCase: ReceivedWidgetTridentAckUseCase,
    private val logger: LoggerApi
) : MezuNotifier {

    // ------------------------------------------------------------
    // Mezu callback
    // ------------------------------------------------------------

    override fun onImMessage(message: ImMessage) {
        // Each forwarding callback hands its argument unchanged to the matching
        // MezuEventDispatcher function, with no filtering or thread switch.
        MezuEventDispatcher.onImMessage(message)
    }

    /**
     * Only the type check runs on the caller's thread; parsing happens later in the launched
     * coroutine, and the caller does not wait for it.
     */
    override fun onJsonCall(response: JSONObject) {
        // org.json throws here when the "type" key is missing, and this happens before the try
        // block below.
        val type = response.getString("type")

        // The match is exact and case-sensitive, so any other type value is silently ignored by
        // this handler.
        if (type == "tridentAck") {
            scope.launch(Dispatchers.IO) {
                try {
                    processTridentAck(response)
                } catch (e: Exception) {
                    // TAG is passed both as the log tag and as the message text.
                    logger.logError(e, TAG, TAG)
                }
            }
        }
    }

    override fun onSocketPayload(payload: JSONObject) {
        MezuEventDispatcher.onSocketPayload(payload)
    }

    override fun onImMessageSent(message: ImMessage) {
        MezuEventDispatcher.onImMessageSent(message)
    }

    override fun onJsonPing(json: JSONObject) {
        MezuEventDispatcher.onJsonPing(json)
    }

    /**
     * Only text is forwarded; value is not passed on.
     */
    override fun onTextEvent(text: String, value: String) {
        MezuEventDispatcher.onTextEvent(text)
    }

    override fun onKeyValue(key: String, value: String) {
        MezuEventDispatcher.onKeyValue(key, value)
    }

    override fun onJsonArray(array: JSONArray) {
        MezuEventDispatcher.onJsonArray(array)
    }

    override fun onImMessages(messages: List<ImMessage>) {
        MezuEventDispatcher.onImMessages(messages)
    }

    override fun onScheduledError(event: ScheduledErrorEvent) {
        MezuEventDispatcher.onScheduledError(event)
    }

    override fun onImMessageUpdate(message: ImMessage) {
        MezuEventDispatcher.onImMessageUpdate(message)
    }

    override fun onJsonSubscribe(json: JSONObject) {
        MezuEventDispatcher.onJsonSubscribe(json)
    }

    override fun onJsonRead(json: JSONObject) {
        MezuEventDispatcher.onJsonRead(json)
    }

    override fun onJsonMute(json: JSONObject) {
        MezuEventDispatcher.onJsonMute(json)
    }

    /**
     * These overrides have empty bodies, so the events they represent, onScheduledAck among them,
     * have no effect through this handler.
     */
    override suspend fun onJsonCommand(json: JSONObject) {}
    override fun onChannelMessage(channelMessage: ChannelMessage) {}
    override fun onGenderDetected(event: DetectedGenderEvent) {}
    override fun onLanguageDetected(event: DetectedLanguageEvent) {}
    override fun onJsonAction(response: JSONObject) {}
    override fun onJsonUpdate(response: JSONObject) {}
    override fun onJsonWrite(response: JSONObject) {}
    override suspend fun onJsonSuspendEvent(json: JSONObject) {}
    override fun onJsonTick(response: JSONObject) {}
    override fun onJsonPresence(response: JSONObject) {}
    override fun onJsonStatus(response: JSONObject) {}
    override fun onJsonSync(response: JSONObject) {}
    override fun onJsonTyping(response: JSONObject) {}
    override fun onJsonNotification(response: JSONObject) {}
    override fun onReset() {}
    override fun onConnectionLost() {}
    override fun onRetry() {}
    override fun onEnd() {}
    override fun onStart2() {}
    override fun onScheduledAck(scheduledAckEvent: ScheduledAckEvent) {}
    override fun onRangeChanged(start: Int, end: Int) {}
    override fun onRangeRemoved(start: Int, end: Int) {}
    override suspend fun onJsonConfig(json: JSONObject) {}
    override fun onZenleLinDetail(zenleLinDetail: ZenleLinDetail) {}
    override fun onMessageList(widgetRecords: ArrayList<ZenleLinDetail>) {}
    override suspend fun onScheduledExternalMessage(message: ExternalConversationScheduledMessage) {}
    override suspend fun onExternalConversationMessage(
        convId: String,
        message: ExternalConversationMessage
    ) {
    }

    // ------------------------------------------------------------
    // Protocol logic
    // ------------------------------------------------------------

    @Throws(Exception::class)
    private fun processTridentAck(call: JSONObject) {
        // The parser works on a string, so the JSONObject is serialized back to text first.
        val message: String = call.toString()
        // Parse failures propagate out of this method to the catch in onJsonCall, which is why it
        // declares @Throws.
        val ack: TridentAckResponse = parser.parseAck(message)
        // Both request fields come from the parsed ack's text object, not from the raw JSON.
        val params: ReceivedWidgetTridentAckUseCase.Request = ReceivedWidgetTridentAckUseCase.Request(
            messageId = ack.text.messageId,
            srvTms = ack.text.srvTms
        )
    }

    companion object {
        private val TAG = "WidgetTridentAckHandler"
    }
}
