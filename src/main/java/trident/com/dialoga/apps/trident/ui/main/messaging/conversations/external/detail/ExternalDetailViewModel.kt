package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.detail

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONObject
import trident.com.dialoga.apps.trident.comms.sockets.MezuPresenceNotifier
import trident.com.dialoga.apps.trident.domain.scheduled.event.ScheduledAckEvent
import trident.com.dialoga.apps.trident.domain.scheduled.event.ScheduledErrorEvent
import trident.com.dialoga.apps.trident.domain.zenlelin.ZenleLinMediator
import trident.com.dialoga.apps.trident.external.conversation.ExternalConversationMessage
import trident.com.dialoga.apps.trident.external.conversation.ExternalConversationScheduledMessage
import trident.com.dialoga.apps.trident.external.widget.WidgetEventHelper
import trident.com.dialoga.apps.trident.external.widget.WidgetNotifier
import trident.com.dialoga.apps.trident.external.widget.WidgetRepository
import trident.com.dialoga.apps.trident.infrastructure.data.contentResolver.IMContactListDataSource
import trident.com.dialoga.apps.trident.mezu.zenlelin.model.ZenleLinDetail
import trident.com.dialoga.apps.trident.mezu.zenlelin.model.ZenleLinDetailMessage
import trident.com.dialoga.apps.trident.notifiers.MezuNotifier
import trident.com.dialoga.apps.trident.pojos.ChannelMessage
import trident.com.dialoga.apps.trident.pojos.DetectedGenderEvent
import trident.com.dialoga.apps.trident.pojos.DetectedLanguageEvent
import trident.com.dialoga.apps.trident.pojos.ImMessage

/**
 * Screen model for one widget conversation's detail history. It listens to both the presence
 * socket and the widget repository for as long as it is alive.
 */
@HiltViewModel
class ExternalDetailViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val widgetRepository: WidgetRepository,
    private val zenleLinMediator: ZenleLinMediator,
    private val presenceNotifier: MezuPresenceNotifier,
    private val contactListDataSource: IMContactListDataSource
) : ViewModel(), MezuNotifier, WidgetNotifier {

    val detailMessages = MutableLiveData<List<ZenleLinDetailMessage>>(emptyList())

    val contactName = MutableLiveData<String>()

    /**
     * Taken from the "id" navigation argument and may be null. When it is null, no history is
     * requested for any widget.
     */
    private val widgetId: String? = savedStateHandle["id"]

    /**
     * Both notifiers are registered before the mediator call. A detail callback arising from that
     * call therefore reaches this instance.
     */
    init {
        presenceNotifier.registerNotifier(this)
        widgetRepository.addNotifier(this)
        widgetId?.let { zenleLinMediator.deleteHistory(it) }
    }

    /**
     * Unregistering stops the notifier and repository from holding on to, and posting into, a
     * cleared view model.
     */
    override fun onCleared() {
        presenceNotifier.unregisterNotifier(this)
        widgetRepository.removeNotifier(this)
    }

    /**
     * Callbacks arrive for every widget, so only the history whose id matches this screen's widget
     * is shown.
     */
    override fun onZenleLinDetail(zenleLinDetail: ZenleLinDetail) {
        if (zenleLinDetail.historyId == widgetId) {
            // postValue is used because the callback may arrive off the main thread. If several
            // values are posted before the main thread runs, only the last one is delivered.
            detailMessages.postValue(zenleLinDetail.messages)
            // TextUtils.isEmpty covers both null and "". In either case no lookup runs and
            // contactName keeps whatever it held before.
            if (!TextUtils.isEmpty(zenleLinDetail.attendedBy)) {
                // Shows the contact's name when the attendant is a known contact, otherwise the raw value
                viewModelScope.launch(Dispatchers.IO) {
                    // The contact lookup runs on the IO dispatcher to keep it off the main thread.
                    // Because it runs in viewModelScope, it is cancelled when the view model is
                    // cleared.
                    val contact = contactListDataSource.findContact(zenleLinDetail.attendedBy)
                    if (contact != null) {
                        contactName.postValue(contact.name)
                    } else {
                        contactName.postValue(zenleLinDetail.attendedBy)
                    }
                }
            }
        }
    }

    /**
     * Empty overrides are events this screen does not react to.
     */
    override fun onStart2() {}
    override fun onJsonCommand(response: JSONObject) {}

    override fun onJsonTick(response: JSONObject) {}
    override fun onJsonPresence(response: JSONObject) {}
    override fun onJsonStatus(response: JSONObject) {}
    override fun onJsonCall(response: JSONObject) {}
    override fun onJsonUpdate(response: JSONObject) {}
    override fun onJsonTyping(response: JSONObject) {}
    /**
     * Read, subscribe, ping, mute and IM message events are handed to RealtimeEventDispatcher
     * instead of being handled here.
     */
    override fun onJsonRead(json: JSONObject?) {
        RealtimeEventDispatcher.onJsonRead(json)
    }

    override fun onJsonSync(response: JSONObject) {}
    override fun onJsonWrite(response: JSONObject) {}
    override fun onJsonAction(response: JSONObject) {}
    override suspend fun onJsonNotification(response: JSONObject?) {}
    override fun onJsonSubscribe(json: JSONObject?) {
        RealtimeEventDispatcher.onJsonSubscribe(json)
    }

    override suspend fun onJsonSuspendEvent(response: JSONObject?) {}
    override fun onMessageList(widgetRecords: ArrayList<*>) {}
    override fun onJsonPing(json: JSONObject?) {
        RealtimeEventDispatcher.onJsonPing(json)
    }

    override fun onJsonMute(json: JSONObject?) {
        RealtimeEventDispatcher.onJsonMute(json)
    }

    override fun onEnd() {}
    override fun onRetry() {}
    override fun onConnectionLost() {}
    override fun onReset() {}
    override fun onImMessage(message: ImMessage?) {
        RealtimeEventDispatcher.onImMessage(message)
    }

    override fun onImMessages(list: List<ImMessage?>?) {
        RealtimeEventDispatcher.onImMessages(list)
    }

    override fun onImMessageUpdate(message: ImMessage?) {
        RealtimeEventDispatcher.onImMessageUpdate(message)
    }

    override fun onImMessageSent(message: ImMessage?) {
        RealtimeEventDispatcher.onImMessageSent(message)
    }

    override fun onJsonArray(array: JSONArray?) {
        RealtimeEventDispatcher.onJsonArray(array)
    }

    override fun onChannelMessage(channelMessage: ChannelMessage) {}
    override fun onSocketPayload(json: JSONObject?) {
        RealtimeEventDispatcher.onSocketPayload(json)
    }

    override fun onTextEvent(
        requestId: String?,
        text: String?
    ) {
        RealtimeEventDispatcher.onTextEvent(requestId)
    }

    override fun onKeyValue(
        key: String?,
        value: String?
    ) {
        RealtimeEventDispatcher.onKeyValue(key, value)
    }

    override fun onLanguageDetected(event: DetectedLanguageEvent) {}
    override fun onGenderDetected(event: DetectedGenderEvent) {
    }

    override fun onScheduledAck(scheduledAckEvent: ScheduledAckEvent) {}
    override fun onScheduledError(event: ScheduledErrorEvent?) {
        RealtimeEventDispatcher.onScheduledError(event)
    }

    override fun notifyAccepted(widgetId: String) {}
    override fun notifyReopened(widgetId: String) {}
    override fun notifyRemoved(widgetId: String) {}
    override fun notifyAssigned(widgetId: String, by: String) {}
    override fun notifyUnassigned(widgetId: String) {}
    override fun notifyLabelsChanged(widgetId: String) {}
    override fun notifyQueued(widgetId: String) {}
    override fun notifyClosed(widgetId: String) {}
    override suspend fun onJsonConfig(response: JSONObject?) {}
    override suspend fun requestNotification(widgetId: String?) {}
    override suspend fun onExternalConversationMessage(
        widgetId: String?,
        message: ExternalConversationMessage?
    ) {
    }

    override suspend fun onScheduledExternalMessage(messages: ExternalConversationScheduledMessage?) {
    }

    /**
     * Typing and message notifications for widgets go to WidgetEventHelper.
     */
    override fun notifyTyping(id: String?) {
        WidgetEventHelper.handleTyping(id)
    }

    override fun notifyMessage(id: String?, text: String?) {
        WidgetEventHelper.handleMessage(id, text)
    }

    override fun notifyTransferred(widgetId: String) {
    }

    override fun onRangeChanged(position: Int, count: Int) {
    }

    override fun onRangeRemoved(position: Int, count: Int) {
    }


}
