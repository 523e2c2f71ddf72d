/*
 * Keeps stored widget notes in step with acknowledgements from the notifier stream and hands a set
 * of other events to MezuEventDispatcher unchanged. On an add or delete acknowledgement, the
 * "text" object's target id is read through extractTargetId. A coroutine is then started on
 * tridentScope that writes the note text, or an empty string on delete, first to widgetDataSource
 * and then to widgetLogDataStore. Callbacks with empty bodies drop their events. The class holds
 * no state beyond its three injected collaborators.
 */
package trident.com.dialoga.apps.trident.infrastructure.data.socket

import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONObject
import dispatch.MezuEventDispatcher
import trident.com.dialoga.apps.trident.TridentScope
import trident.com.dialoga.apps.trident.domain.scheduled.event.ScheduledAckEvent
import trident.com.dialoga.apps.trident.domain.scheduled.event.ScheduledErrorEvent
import trident.com.dialoga.apps.trident.domain.widget.datasources.WidgetDataSource
import trident.com.dialoga.apps.trident.domain.widget.datasources.WidgetLogDataStore
import trident.com.dialoga.apps.trident.external.conversation.ExternalConversationMessage
import trident.com.dialoga.apps.trident.external.conversation.ExternalConversationScheduledMessage
import trident.com.dialoga.apps.trident.mezu.zenlelin.model.ZenleLin
import trident.com.dialoga.apps.trident.mezu.zenlelin.model.ZenleLinDetail
import trident.com.dialoga.apps.trident.notifiers.MezuNotifier
import trident.com.dialoga.apps.trident.pojos.ChannelMessage
import trident.com.dialoga.apps.trident.pojos.DetectedGenderEvent
import trident.com.dialoga.apps.trident.pojos.DetectedLanguageEvent
import trident.com.dialoga.apps.trident.pojos.ImMessage

/**
 * Implements MezuNotifier, so callers reach it only through the interface callbacks and never call
 * extractTargetId directly.
 */
class WidgetNoteACKsHandler (
    private val widgetDataSource: WidgetDataSource,
    private val widgetLogDataStore: WidgetLogDataStore,
    private val tridentScope: TridentScope
) : MezuNotifier {
    // Returns the id of the chat, call or video the note belongs to, if any.
    private fun extractTargetId(json: JSONObject): String? {
        // The first key present wins, checked in the order chatId, callId, videoId, so
        // {"chatId":"a","videoId":"b"} yields "a".
        return when {
            json.has("chatId") -> json.getString("chatId")
            json.has("callId") -> json.getString("callId")
            json.has("videoId") -> json.getString("videoId")
            else -> {
                null
            }
        }
    }

    /**
     * This and every other empty override ignores its event, so no store or dispatcher sees it
     * from this class.
     */
    override fun onStart2() {}

    override fun onConnectionLost() {}

    override fun onChannelMessage(channelMessage: ChannelMessage) {}

    override suspend fun onExternalConversationMessage(
        convId: String,
        message: ExternalConversationMessage
    ) {}

    override suspend fun onScheduledExternalMessage(message: ExternalConversationScheduledMessage) {}

    override suspend fun onJsonCommand(json: JSONObject) {}

    override fun onJsonNotification(response: JSONObject) {}

    /**
     * Only text reaches the dispatcher; the textEvent argument is dropped here.
     */
    override fun onTextEvent(text: String, textEvent: String) {
        MezuEventDispatcher.onTextEvent(text)
    }

    override suspend fun onJsonSuspendEvent(json: JSONObject) {}

    override fun onLanguageDetected(event: DetectedLanguageEvent) {}

    override fun onGenderDetected(event: DetectedGenderEvent) {}

    override suspend fun onJsonConfig(json: JSONObject) {}

    override fun onRangeChanged(posStart: Int, itemCount: Int) {}

    override fun onRangeRemoved(posStart: Int, itemCount: Int) {}

    override fun onReset() {}

    override fun onSocketPayload(data: JSONObject) {
        MezuEventDispatcher.onSocketPayload(data)
    }

    override fun onJsonWrite(response: JSONObject) {}

    override fun onJsonStatus(response: JSONObject) {}

    override fun onJsonUpdate(response: JSONObject) {}

    override fun onJsonCall(response: JSONObject) {}

    override fun onJsonMute(json: JSONObject) {
        MezuEventDispatcher.onJsonMute(json)
    }

    override fun onWidgetNoteAddAck(response: JSONObject) {
        // optJSONObject gives null when "text" is absent or is not an object, and the !! then
        // throws NullPointerException inside this callback before any write is scheduled.
        val text = response.optJSONObject("text")!!
        val targetId = extractTargetId(text)
        // A missing "note" is stored as the empty string, the same value the delete path writes,
        // so both stores see an add without a note exactly like a delete.
        val note = if (text.has("note")) text.getString("note") else ""

        // Without any of the three id keys nothing is written and the acknowledgement is silently
        // ignored.
        targetId?.let {
            // launch returns at once, so the callback finishes before the stores are updated.
            // Inside the coroutine the two writes run one after the other, widget first and log
            // second.
            tridentScope.launch {
                widgetDataSource.transactWidget(note, it)
                widgetLogDataStore.transact(note, it)
            }
        }
    }

    override fun onJsonPresence(response: JSONObject) {}

    override fun onJsonTick(json: JSONObject) {}

    override fun onJsonTyping(json: JSONObject) {}

    override fun onJsonPing(json: JSONObject) {
        MezuEventDispatcher.onJsonPing(json)
    }

    override fun onWidgetNoteDeleteAck(response: JSONObject) {
        // Same extraction as the add path: a missing or non-object "text" throws here, and a
        // payload without an id writes nothing.
        val text = response.optJSONObject("text")!!
        val targetId = extractTargetId(text)

        targetId?.let {
            tridentScope.launch {
                // The empty string is the value written to clear the note for this target in both
                // stores.
                widgetDataSource.transactWidget("", it)
                widgetLogDataStore.transact("", it)
            }
        }
    }

    override fun onImMessage(message: ImMessage) {
        MezuEventDispatcher.onImMessage(message)
    }

    override fun onImMessageUpdate(message: ImMessage) {
        MezuEventDispatcher.onImMessageUpdate(message)
    }

    override fun onImMessageSent(message: ImMessage) {
        MezuEventDispatcher.onImMessageSent(message)
    }

    override fun onScheduledAck(scheduledAckEvent: ScheduledAckEvent) {}

    override fun onScheduledError(event: ScheduledErrorEvent) {
        MezuEventDispatcher.onScheduledError(event)
    }

    override fun onEnd() {}

    override fun onRetry() {}

    override fun onKeyValue(key: String, value: String) {
        MezuEventDispatcher.onKeyValue(key, value)
    }

    override fun onZenleLinDetail(zenleLinDetail: ZenleLinDetail) {}

    override fun onJsonAction(response: JSONObject) {}

    override fun onJsonSync(response: JSONObject) {}

    override fun onImMessages(messages: List<ImMessage>) {
        MezuEventDispatcher.onImMessages(messages)
    }

    override fun onMessageList(widgetRecords: ArrayList<ZenleLinDetail>) {}

    override fun onJsonRead(json: JSONObject) {
        MezuEventDispatcher.onJsonRead(json)
    }

    override fun onJsonSubscribe(json: JSONObject) {
        MezuEventDispatcher.onJsonSubscribe(json)
    }

    /**
     * Arrays, like the other forwarded callbacks, are passed to MezuEventDispatcher as received,
     * with no parsing or filtering here.
     */
    override fun onJsonArray(jsonArray: JSONArray) {
        MezuEventDispatcher.onJsonArray(jsonArray)
    }
}
