/*
 * Listens to Mezu events and turns gender detections on incoming media into updates of the shared
 * current-call gender store. Socket, JSON, instant-message and scheduled-error events are
 * forwarded unchanged to the static MezuEventDispatcher. The remaining callbacks, including
 * language, config, command and scheduled-ack events, do nothing. Whether an update sticks is
 * decided by the data source, which drops any value that arrives after a final one.
 */
package trident.com.dialoga.apps.trident.ui.callHolder.audio.gender.data.remote.mezu

import dispatch.MezuEventDispatcher

import org.json.JSONArray
import org.json.JSONObject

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
import trident.com.dialoga.apps.trident.pojos.MediaProcessEventSource
import trident.com.dialoga.apps.trident.ui.callHolder.audio.gender.domain.datasource.CurrentCallGenderDataSource

/**
 * MezuNotifier that captures incoming gender events for the current call.
 *
 * Passes gender + isFinal to the CurrentCallGenderDataSource.
 * Final locks the value for the rest of the call.
 */
class CurrentCallGenderHandler(
    private val currentCallGenderDataSource: CurrentCallGenderDataSource,
) : MezuNotifier {

    override fun onChannelMessage(channelMessage: ChannelMessage) { }

    override fun onGenderDetected(event: DetectedGenderEvent) {
        // Gender events from any other MediaProcessEventSource never reach the store.
        if (event.source == MediaProcessEventSource.INCOMING) {
            // isFinal is passed through unchanged, and the store alone applies the lock.
            currentCallGenderDataSource.setGender(event.gender, event.isFinal)
        }
    }

    /**
     * Language detections are not recorded anywhere by this handler.
     */
    override fun onLanguageDetected(event: DetectedLanguageEvent) {  }

    /**
     * Forwarding through the shared dispatcher lets other listeners of that dispatcher receive the
     * raw payload.
     */
    override fun onSocketPayload(message: JSONObject) { MezuEventDispatcher.dispatchSocketPayload(message) }
    /**
     * Only the event name is forwarded, and the value argument is dropped.
     */
    override fun onTextEvent(event: String, value: String) { MezuEventDispatcher.dispatchTextEvent(event) }
    override fun onKeyValue(key: String, value: String) { MezuEventDispatcher.dispatchKeyValue(key, value) }
    override fun onJsonRead(json: JSONObject) { MezuEventDispatcher.dispatchJsonRead(json) }
    override fun onJsonSubscribe(json: JSONObject) { MezuEventDispatcher.dispatchJsonSubscribe(json) }
    override fun onJsonMute(jsonObject: JSONObject) { MezuEventDispatcher.dispatchJsonMute(jsonObject) }
    override fun onJsonPing(json: JSONObject) { MezuEventDispatcher.dispatchJsonPing(json) }
    override fun onJsonArray(json: JSONArray) { MezuEventDispatcher.dispatchJsonArray(json) }
    /**
     * The config and command suspend callbacks return immediately without work.
     */
    override suspend fun onJsonConfig(json: JSONObject) { }
    override suspend fun onJsonCommand(json: JSONObject) {}

    /**
     * The whole list is forwarded as received.
     */
    override fun onImMessages(messages: List<ImMessage>) {
        MezuEventDispatcher.dispatchImMessages(messages) }
    /**
     * The widget record list is ignored.
     */
    override fun onMessageList(widgetRecords: ArrayList<ZenleLinDetail>) {  }

    override fun onZenleLinDetail(zenleLinDetail: ZenleLinDetail) {}
    /**
     * The start, end and reset callbacks do nothing, so this handler never clears the gender
     * store.
     */
    override fun onStart2() {  }
    override fun onEnd() {  }
    override fun onReset() {  }
    override fun onRangeChanged(start: Int, count: Int) {  }
    override fun onRangeRemoved(start: Int, count: Int) { }
    override fun onConnectionLost() {  }
    override fun onRetry() {  }
    /**
     * Scheduled errors are forwarded, unlike scheduled acks, which are ignored.
     */
    override fun onScheduledError(scheduledErrorEvent: ScheduledErrorEvent) {
        MezuEventDispatcher.dispatchScheduledError(scheduledErrorEvent)
    }
    override fun onJsonPresence(response: JSONObject) {  }
    override suspend fun onJsonSuspendEvent(json: JSONObject) {  }
    override fun onJsonSync(response: JSONObject) {  }
    override fun onJsonTyping(response: JSONObject) {  }
    override fun onJsonTick(response: JSONObject) {  }
    override fun onJsonAction(response: JSONObject) {  }
    override fun onJsonStatus(response: JSONObject) {  }

    /**
     * Single-message events for received, sent and updated messages are each forwarded to their
     * own dispatcher method.
     */
    override fun onImMessage(message: ImMessage) { MezuEventDispatcher.dispatchImMessage(message) }
    override fun onImMessageSent(message: ImMessage) { MezuEventDispatcher.dispatchImMessageSent(message) }
    override fun onImMessageUpdate(message: ImMessage) { MezuEventDispatcher.dispatchImMessageUpdate(message) }

    /**
     * External conversation messages and scheduled external messages are ignored.
     */
    override suspend fun onExternalConversationMessage(cid: String, message: ExternalConversationMessage) {}
    override suspend fun onScheduledExternalMessage(message: ExternalConversationScheduledMessage) {}
    override fun onScheduledAck(scheduledAckEvent: ScheduledAckEvent) {

    }

    /**
     * Call, notification, update and write payloads are ignored.
     */
    override fun onJsonCall(response: JSONObject) {  }
    override fun onJsonNotification(response: JSONObject) {  }
    override fun onJsonUpdate(response: JSONObject) {  }
    override fun onJsonWrite(response: JSONObject) {  }
}
