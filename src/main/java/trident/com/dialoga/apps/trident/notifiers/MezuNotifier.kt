/*
 * Declares a listener contract for messaging events: raw JSON payloads by kind, parsed messages,
 * range updates, scheduled and external conversation events, detection results, typing notices and
 * thumbnail notices. An implementer overrides any subset. Some callbacks are suspend functions and
 * must be invoked from a coroutine, while the rest are ordinary calls.
 */
package trident.com.dialoga.apps.trident.notifiers

import java.io.IOException
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import trident.com.dialoga.apps.trident.domain.scheduled.event.ScheduledAckEvent
import trident.com.dialoga.apps.trident.domain.scheduled.event.ScheduledErrorEvent
import trident.com.dialoga.apps.trident.external.conversation.ExternalConversationMessage
import trident.com.dialoga.apps.trident.external.conversation.ExternalConversationScheduledMessage
import trident.com.dialoga.apps.trident.mezu.zenlelin.model.ZenleLinDetail
import trident.com.dialoga.apps.trident.pojos.ChannelMessage
import trident.com.dialoga.apps.trident.pojos.DetectedGenderEvent
import trident.com.dialoga.apps.trident.pojos.DetectedLanguageEvent
import trident.com.dialoga.apps.trident.pojos.ImMessage

/**
 * Every callback defaults to doing nothing: a listener overrides only the events it handles.
 */
interface MezuNotifier {

    fun onReset() {}
    fun onRetry() {}
    fun onKeyValue(key: String, value: String) {}

    /**
     * Takes an ArrayList rather than a List, so callers must pass that concrete type.
     */
    fun onMessageList(messages: ArrayList<ZenleLinDetail>) {}

    @Throws(JSONException::class)
    fun onJsonArray(json: JSONArray) {}
    @Throws(IOException::class, JSONException::class)
    fun onJsonNotification(json: JSONObject) {}

    fun onZenleLinDetail(detail: ZenleLinDetail) {}

    fun onImMessageUpdate(message: ImMessage) {}

    fun onChannelMessage(message: ChannelMessage) {}


    fun onImMessages(messages: List<ImMessage>) {}

    fun onImMessage(message: ImMessage) {}
    fun onImMessageSent(message: ImMessage) {}

    fun onRangeChanged(first: Int, last: Int) {}
    fun onRangeRemoved(first: Int, last: Int) {}

    fun onJsonStatus(json: JSONObject) {}
    fun onJsonSync(json: JSONObject) {}
    /**
     * Being suspend, an override may suspend the calling coroutine instead of blocking, and the
     * function cannot be called from non-suspending code.
     */
    suspend fun onJsonConfig(json: JSONObject) {}
    fun onJsonUpdate(json: JSONObject) {}
    suspend fun onJsonCommand(json: JSONObject) {}
    fun onJsonSubscribe(json: JSONObject) {}
    fun onJsonMute(json: JSONObject) {}
    fun onJsonTick(json: JSONObject) {}
    fun onJsonPing(json: JSONObject) {}

    fun onJsonRead(json: JSONObject) {}
    fun onJsonWrite(json: JSONObject) {}

    fun onJsonTyping(json: JSONObject) {}
    fun onJsonPresence(json: JSONObject) {}
    fun onJsonCall(json: JSONObject) {}
    fun onJsonAction(json: JSONObject) {}
    fun onConnectionLost() {}
    suspend fun onJsonSuspendEvent(json: JSONObject) {}

    suspend fun onExternalConversationMessage(convId: String, message: ExternalConversationMessage) {}
    suspend fun onScheduledExternalMessage(message: ExternalConversationScheduledMessage) {}

    fun onScheduledAck(event: ScheduledAckEvent) {}
    fun onScheduledError(event: ScheduledErrorEvent) {}

    fun onStart2() {}
    fun onEnd() {}

    fun onGenderDetected(event: DetectedGenderEvent) {}
    fun onLanguageDetected(event: DetectedLanguageEvent) {}

    fun onSocketPayload(payload: JSONObject) {}
    fun onTextEvent(type: String, text: String) {}

    /**
     * Overloads the JSONObject form above. Overriding one signature does not override the other,
     * so an implementer handles each form it needs separately.
     */
    fun onJsonMute(recording: Boolean, noiseCancellation: Boolean, serviceRecording: Boolean) {}
    /**
     * Overload of onJsonTyping(JSONObject) that carries already extracted fields; each form is
     * overridden on its own.
     */
    fun onJsonTyping(isChannel: Boolean, chatId: String, from: String) {}
    fun onUserTyping(userId: String, typingText: String?) {}
    fun onNewUserInfo(json: JSONObject) {}
    fun onWidgetNoteAddAck(json: JSONObject) {}
    fun onWidgetNoteDeleteAck(json: JSONObject) {}
    fun onVideoThumbnail(json: JSONObject) {}
    fun onGroupMessageVideoThumbnail(json: JSONObject) {}
    fun onChannelMessageVideoThumbnail(json: JSONObject) {}
    fun onOwnVideoThumbnail(json: JSONObject) {}
    fun onThotVideoThumbnail(json: JSONObject) {}
}
