/*
 * Routes Mezu notifier callbacks three ways: some are forwarded unchanged to the static
 * MezuEventDispatcher, external conversation messages are written to the two injected data stores,
 * and the rest have empty bodies and are ignored. For an incoming external conversation message,
 * the temporary placeholders for that reference are deleted first, then the message is saved and
 * the reference's unread count is incremented. A scheduled external message is turned into a
 * stored outgoing text message and leaves the unread count unchanged. The class keeps no state of
 * its own beyond the two stores.
 */
package trident.com.dialoga.apps.trident.external.conversation

import dispatch.MezuEventDispatcher
import org.json.JSONArray
import org.json.JSONObject
import trident.com.dialoga.apps.trident.domain.externalConversation.ExternalConversationDataStore
import trident.com.dialoga.apps.trident.domain.externalConversation.ExternalConversationUnreadDataStore
import trident.com.dialoga.apps.trident.domain.scheduled.event.ScheduledAckEvent
import trident.com.dialoga.apps.trident.domain.scheduled.event.ScheduledErrorEvent
import trident.com.dialoga.apps.trident.mezu.zenlelin.model.ZenleLinDetail
import trident.com.dialoga.apps.trident.notifiers.MezuNotifier
import trident.com.dialoga.apps.trident.pojos.ChannelMessage
import trident.com.dialoga.apps.trident.pojos.DetectedGenderEvent
import trident.com.dialoga.apps.trident.pojos.DetectedLanguageEvent
import trident.com.dialoga.apps.trident.pojos.ImMessage

/**
 * This is [MezuNotifier] implemented to handle conversations with external applications
 *
 * */
class MezuExternalConversationHandler(
    private val externalConversationDataStore: ExternalConversationDataStore,
    private val externalConversationUnreadDataStore: ExternalConversationUnreadDataStore
) : MezuNotifier {
    fun onBeforeNotify() {}
    override fun onEnd() {}
    override fun onStart2() {}

    override fun onReset() {}
    override fun onRangeRemoved(p0: Int, p1: Int) {}
    override fun onRangeChanged(p0: Int, p1: Int) {}
    override fun onRetry() {}
    override fun onScheduledError(event: ScheduledErrorEvent) {
        // Scheduled errors go to the dispatcher as they are, with no local handling.
        MezuEventDispatcher.onScheduledError(event)
    }

    override fun onJsonTyping(response: JSONObject) {
    }

    override fun onTextEvent(type: String, text: String) {
        // Only the type is forwarded, and the text is not passed on.
        MezuEventDispatcher.onTextEvent(type)

    }

    override fun onJsonSync(response: JSONObject) {

    }

    override suspend fun onJsonConfig(payload: JSONObject) {

    }

    override suspend fun onJsonSuspendEvent(payload: JSONObject) {
    }

    override fun onKeyValue(key: String, value: String) {
        MezuEventDispatcher.onKeyValue(key, value)
    }

    override fun onJsonAction(response: JSONObject) {

    }

    override suspend fun onJsonCommand(payload: JSONObject) {

    }

    override fun onJsonCall(response: JSONObject) {

    }

    override fun onJsonUpdate(response: JSONObject) {
    }

    override fun onZenleLinDetail(zenleLinDetail: ZenleLinDetail) {
    }

    override fun onMessageList(widgetRecords: ArrayList<ZenleLinDetail>) {
    }

    override fun onImMessage(message: ImMessage) {
        MezuEventDispatcher.onImMessage(message)
    }

    /**
     * Placeholders are removed before saving, so the saved message is not shown next to its own
     * temporary copy. Each call adds one to the unread count, so a message delivered twice is
     * counted twice.
     */
    override suspend fun onExternalConversationMessage(reference: String, message: ExternalConversationMessage) {
        deleteTemporalMessages(reference)
        externalConversationDataStore.saveMessage(message)
        externalConversationUnreadDataStore.incrementUnreadCount(reference)
    }

    /**
     * Matches by substring, so any id containing "_temporal_id_" anywhere is removed, for example
     * "abc_temporal_id_3". deleteMessages is called even when nothing matches, and then receives
     * an empty list.
     */
    private suspend fun deleteTemporalMessages(reference: String) {
        val messages = externalConversationDataStore.getMessages(reference).filter { it.id.contains("_temporal_id_") }
        externalConversationDataStore.deleteMessages(ArrayList(messages))
    }

    override fun onImMessages(messages: List<ImMessage>) {
        MezuEventDispatcher.onImMessages(messages)
    }

    override fun onImMessageUpdate(message: ImMessage) {
        MezuEventDispatcher.onImMessageUpdate(message)
    }

    override fun onImMessageSent(sentMessage: ImMessage) {
        MezuEventDispatcher.onImMessageSent(sentMessage)
    }

    override fun onConnectionLost() {
    }

    /**
     * Raw socket payloads are passed straight to the dispatcher, with no parsing or filtering
     * here.
     */
    override fun onSocketPayload(payload: JSONObject) {
        MezuEventDispatcher.onSocketPayload(payload)
    }

    override fun onJsonPing(payload: JSONObject) {
        MezuEventDispatcher.onJsonPing(payload)
    }

    override fun onJsonSubscribe(payload: JSONObject) {
        MezuEventDispatcher.onJsonSubscribe(payload)
    }

    override fun onJsonArray(payload: JSONArray) {
        MezuEventDispatcher.onJsonArray(payload)
    }

    override fun onJsonWrite(response: JSONObject) {

    }

    override fun onJsonRead(payload: JSONObject) {
        MezuEventDispatcher.onJsonRead(payload)
    }

    override fun onJsonStatus(response: JSONObject) {

    }

    override fun onJsonTick(response: JSONObject) {

    }

    override fun onJsonPresence(response: JSONObject) {

    }

    override fun onJsonNotification(response: JSONObject) {

    }

    override fun onJsonMute(payload: JSONObject) {
        MezuEventDispatcher.onJsonMute(payload)
    }

    override fun onScheduledAck(scheduledAckEvent: ScheduledAckEvent) {
    }

    override suspend fun onScheduledExternalMessage(message: ExternalConversationScheduledMessage) {
        // The stored copy uses the scheduled message's id, date and conversation id, with the
        // literals "whatsapp_out" and "text" as its second and fifth arguments, and its body is
        // set from getMessage().
        val message = ExternalConversationMessage(message.getMessageId(), "whatsapp_out", message.getDate(), message.getConvId(), "text").apply {
            body = message.getMessage()
        }
        // Unlike onExternalConversationMessage, this path neither deletes temporary messages nor
        // touches the unread count.
        externalConversationDataStore.saveMessage(message)
    }

    override fun onChannelMessage(channelMessage: ChannelMessage) {
    }

    override fun onLanguageDetected(event: DetectedLanguageEvent) {
    }

    override fun onGenderDetected(event: DetectedGenderEvent) {

    }
}
