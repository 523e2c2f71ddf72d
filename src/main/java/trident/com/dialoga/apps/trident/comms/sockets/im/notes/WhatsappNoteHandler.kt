/*
 * Connects socket notifications to the app. Most IM, JSON and scheduling callbacks are passed on
 * unchanged to `MezuEventDispatcher`, and many other callbacks are empty and ignored. `onJsonCall`
 * is the only method with its own logic: it turns WhatsApp note add and delete acknowledgements
 * into updates on the `ImLogDataStore` entry for the conversation. Those updates run as coroutines
 * on `tridentScope` with the IO dispatcher, so the store changes after `onJsonCall` has already
 * returned. The class keeps no state of its own beyond the injected store and scope.
 */
package trident.com.dialoga.apps.trident.comms.sockets.im.notes

import dispatch.MezuEventDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONObject
import trident.com.dialoga.apps.trident.TridentScope
import trident.com.dialoga.apps.trident.domain.im.ImLogDataStore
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

/**
 * Handler dedicado para interceptar las notificaciones de notas de WhatsApp.
 */
class WhatsappNoteHandler(
    private val imLogDataStore: ImLogDataStore,
    private val tridentScope: TridentScope
) : MezuNotifier {

    // --- Hooks relevantes para el flujo IM ---

    override fun onImMessage(message: ImMessage) { MezuEventDispatcher.dispatchImMessage(message) }
    /**
     * Each of these hooks hands its argument unchanged to the matching dispatcher method and does
     * nothing else, so any filtering or handling happens in the dispatcher's receivers.
     */
    override fun onImMessages(messages: List<ImMessage>) { MezuEventDispatcher.dispatchImMessages(messages) }
    override fun onImMessageUpdate(message: ImMessage) { MezuEventDispatcher.dispatchImMessageUpdate(message) }
    override fun onImMessageSent(message: ImMessage) { MezuEventDispatcher.dispatchImMessageSent(message) }
    override fun onSocketPayload(payload: JSONObject) { MezuEventDispatcher.dispatchSocketPayload(payload) }
    override fun onJsonArray(array: JSONArray) { MezuEventDispatcher.dispatchJsonArray(array) }
    override fun onJsonSubscribe(resp: JSONObject) { MezuEventDispatcher.dispatchJsonSubscribe(resp) }
    override fun onJsonMute(resp: JSONObject) { MezuEventDispatcher.dispatchJsonMute(resp) }
    override fun onJsonPing(resp: JSONObject) { MezuEventDispatcher.dispatchJsonPing(resp) }
    override fun onJsonRead(resp: JSONObject) { MezuEventDispatcher.dispatchJsonRead(resp) }
    // Solo el primer texto se reenvía
    override fun onTextEvent(text: String, extra: String) { MezuEventDispatcher.dispatchTextEvent(text) }
    override fun onKeyValue(key: String, value: String) { MezuEventDispatcher.dispatchKeyValue(key, value) }
    override fun onScheduledError(data: ScheduledErrorEvent) { MezuEventDispatcher.dispatchScheduledError(data) }

    // --- No relevantes: noop ---
    override fun onRetry() {}
    /**
     * From here on the overrides have empty bodies, so these events are dropped by this notifier
     * and never reach the dispatcher.
     */
    override fun onEnd() {}
    override fun onStart2() {}
    override fun onReset() {}
    override fun onConnectionLost() {}
    override fun onRangeChanged(positionStart: Int, itemCount: Int) {}
    override fun onRangeRemoved(positionStart: Int, itemCount: Int) {}
    override fun onMessageList(widgetRecords: ArrayList<ZenleLinDetail>) {}
    override fun onZenleLinDetail(zenleLinDetail: ZenleLinDetail) {}
    override fun onScheduledAck(scheduledAckEvent: ScheduledAckEvent) {}
    override fun onGenderDetected(event: DetectedGenderEvent) {}
    override fun onLanguageDetected(event: DetectedLanguageEvent) {}
    override fun onJsonNotification(response: JSONObject) {}
    override fun onJsonStatus(response: JSONObject) {}
    override fun onJsonUpdate(response: JSONObject) {}
    override fun onJsonAction(response: JSONObject) {}
    /**
     * Suspend callbacks that do nothing complete at once and never suspend the caller.
     */
    override suspend fun onJsonConfig(resp: JSONObject) {}
    override fun onJsonTick(response: JSONObject) {}
    override fun onJsonSync(response: JSONObject) {}
    override fun onJsonTyping(response: JSONObject) {}
    override fun onJsonPresence(response: JSONObject) {}
    override fun onJsonWrite(response: JSONObject) {}
    override suspend fun onJsonSuspendEvent(event: JSONObject) {}
    override suspend fun onJsonCommand(resp: JSONObject) {}
    override fun onChannelMessage(channelMessage: ChannelMessage) {}

    /**
     * External conversation messages are also ignored here.
     */
    override suspend fun onExternalConversationMessage(conversationId: String, message: ExternalConversationMessage) {}
    override suspend fun onScheduledExternalMessage(event: ExternalConversationScheduledMessage) {}


    /**
     * With org.json, `getString` throws a `JSONException` when "type" is missing. Any type other
     * than the two acknowledgements matches no branch, and the payload is ignored.
     */
    override fun onJsonCall(response: JSONObject) {
        val type     = response.getString("type")
        val isAdd    = type == "whatsappNoteAddAck"
        val isDelete = type == "whatsappNoteDeleteAck"
        when {
            // The "text" key must exist and hold a JSON object; a non-object value makes
            // `getJSONObject` throw. For example,
            // {"type":"whatsappNoteAddAck","text":{"convId":"c1","note":"hola"}} sets the note of
            // entry c1 to "hola".
            isAdd && response.has("text") -> {
                response.getJSONObject("text").apply {
                    // If either field is missing, the acknowledgement is skipped without any
                    // error.
                    if (has("convId") && has("note")) {
                        getString("convId").let { id ->
                            getString("note").let {
                                // The lookup and write run off the caller's thread. Two
                                // acknowledgements for the same conversation each launch their own
                                // coroutine, and nothing here orders them.
                                tridentScope.launch(Dispatchers.IO) {
                                    // If no entry exists for the id, nothing is written.
                                    imLogDataStore.findById(id)?.let { item ->
                                        item.note = it
                                        // The modified entry is written back through `insert`,
                                        // which is the only persistence call this class uses.
                                        imLogDataStore.insert(item)
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // A delete acknowledgement needs only "convId" inside "text"; any note value sent with
            // it is not read.
            isDelete && response.has("text") -> {
                response.getJSONObject("text").apply {
                    if (has("convId")) {
                        getString("convId").let { id ->
                            tridentScope.launch(Dispatchers.IO) {
                                imLogDataStore.findById(id)?.let {
                                    // The note is cleared by setting it to an empty string rather
                                    // than null, and it is then saved the same way as an added
                                    // note.
                                    it.note = ""
                                    imLogDataStore.insert(it)
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
