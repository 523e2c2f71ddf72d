/*
 * Keeps the widget history list for the external conversation history screen up to date from
 * socket callbacks. The view model registers itself with the presence notifier when it is built
 * and unregisters when it is cleared, and receives the socket callbacks in between. Incoming
 * history lists are sorted newest first and posted to widgetRecords. searchWidgets sends a query
 * to the mediator, and several other callbacks are passed straight on to MezuEventDispatcher.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.history

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import dispatch.MezuEventDispatcher
import javax.inject.Inject
import org.json.JSONArray
import org.json.JSONObject
import trident.com.dialoga.apps.trident.comms.sockets.MezuPresenceNotifier
import trident.com.dialoga.apps.trident.domain.scheduled.event.ScheduledAckEvent
import trident.com.dialoga.apps.trident.domain.scheduled.event.ScheduledErrorEvent
import trident.com.dialoga.apps.trident.domain.zenlelin.ZenleLinMediator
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
 * Implements the MezuNotifier callbacks. The ones with bodies either update widgetRecords or
 * forward their argument unchanged to MezuEventDispatcher, and the ones with empty bodies ignore
 * the event.
 */
@HiltViewModel
class ExternalHistoryViewModel @Inject constructor(
    private val zenleLinMediator: ZenleLinMediator,
    private val mezuPresenceNotifier: MezuPresenceNotifier
) : ViewModel(), MezuNotifier {

    /**
     * Starts as an empty list rather than null, so an observer attached before any history arrives
     * sees an empty list. Only onMessageList changes it.
     */
    val widgetRecords = MutableLiveData<List<ZenleLin>>(listOf())

    init {
        // Registers this instance so the notifier can deliver its callbacks here. The
        // unregisterNotifier call in onCleared is its pair.
        mezuPresenceNotifier.registerNotifier(this)

    }

    override fun onConnectionLost() {
    }

    override fun onMessageList(messages: ArrayList<ZenleLinDetail>) {
        // The socket hands the widget history records through this list (typed by the interface).
        @Suppress("UNCHECKED_CAST")
        val widgetRecords = messages as List<ZenleLin>
        // postValue is used instead of setValue, so this callback may run off the main thread, and
        // LiveData applies the newest posted value on the main thread. Sorting descending by
        // notificationDate puts the newest first: dates 100, 300, 200 become 300, 200, 100.
        this.widgetRecords.postValue(widgetRecords.sortedByDescending { it.notificationDate })
    }

    override fun onZenleLinDetail(zenleLinDetail: ZenleLinDetail) {
    }

    override fun onLanguageDetected(event: DetectedLanguageEvent) {
    }

    override fun onGenderDetected(event: DetectedGenderEvent) {
    }

    override fun onTextEvent(key: String, value: String) {
        MezuEventDispatcher.onTextEvent(key)
    }

    override fun onKeyValue(key: String, value: String) {
        MezuEventDispatcher.onKeyValue(key, value)
    }

    override fun onEnd() {
    }

    override fun onRetry() {
    }

    override fun onStart2() {
    }

    override fun onReset() {
    }

    override fun onRangeChanged(start: Int, end: Int) {
    }

    override fun onRangeRemoved(start: Int, end: Int) {
    }

    /**
     * Like the other non-empty JSON callbacks, this hands the payload unchanged to the shared
     * MezuEventDispatcher. The view model keeps no state from it.
     */
    override fun onJsonPing(payload: JSONObject) {
        MezuEventDispatcher.onJsonPing(payload)
    }

    override fun onJsonSubscribe(payload: JSONObject) {
        MezuEventDispatcher.onJsonSubscribe(payload)
    }

    override fun onJsonWrite(response: JSONObject) {
    }

    override fun onJsonRead(payload: JSONObject) {
        MezuEventDispatcher.onJsonRead(payload)
    }

    override fun onJsonArray(array: JSONArray) {
        MezuEventDispatcher.onJsonArray(array)
    }

    override suspend fun onJsonConfig(payload: JSONObject) {
    }

    override fun onJsonSync(response: JSONObject) {
    }

    override fun onJsonPresence(response: JSONObject) {
    }

    override fun onJsonAction(response: JSONObject) {
    }

    override fun onJsonMute(payload: JSONObject) {
        MezuEventDispatcher.onJsonMute(payload)
    }

    override fun onJsonTyping(response: JSONObject) {
    }

    override fun onJsonUpdate(response: JSONObject) {
    }

    override fun onJsonStatus(response: JSONObject) {
    }

    override fun onJsonCall(response: JSONObject) {
    }

    override fun onJsonTick(response: JSONObject) {
    }

    override suspend fun onJsonCommand(payload: JSONObject) {
    }

    override fun onSocketPayload(payload: JSONObject) {
        MezuEventDispatcher.onSocketPayload(payload)
    }

    override fun onJsonNotification(response: JSONObject) {
    }

    override suspend fun onJsonSuspendEvent(payload: JSONObject) {
    }

    override fun onScheduledAck(scheduledAckEvent: ScheduledAckEvent) {
    }

    override fun onScheduledError(event: ScheduledErrorEvent) {
        MezuEventDispatcher.onScheduledError(event)
    }

    override suspend fun onScheduledExternalMessage(message: ExternalConversationScheduledMessage) {
    }

    /**
     * Instant-message events are passed on without filtering. The list variant below forwards the
     * whole list in a single call rather than item by item.
     */
    override fun onImMessage(message: ImMessage) {
        MezuEventDispatcher.onImMessage(message)
    }

    override fun onImMessages(messages: List<ImMessage>) {
        MezuEventDispatcher.onImMessages(messages)
    }

    override fun onChannelMessage(channelMessage: ChannelMessage) {
    }

    override fun onImMessageSent(message: ImMessage) {
        MezuEventDispatcher.onImMessageSent(message)
    }

    override fun onImMessageUpdate(message: ImMessage) {
        MezuEventDispatcher.onImMessageUpdate(message)
    }

    override suspend fun onExternalConversationMessage(
        conversationId: String,
        message: ExternalConversationMessage
    ) {
    }

    /**
     * Undoes the registration made in init, so the notifier no longer holds or calls this view
     * model once the screen's scope has ended.
     */
    override fun onCleared() {
        mezuPresenceNotifier.unregisterNotifier(this)
    }

    /**
     * Returns nothing. In this class widgetRecords changes only when onMessageList later receives
     * a list, never directly from this call.
     */
    fun searchWidgets(query: String){
        zenleLinMediator.submitQuery(query)
    }
}
