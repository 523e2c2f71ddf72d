/*
 * Holds the state for one external conversation's detail screen, keyed by the "id" entry of its
 * saved state. On creation it registers itself with the presence notifier and the widget
 * repository, then passes that id to the mediator's deleteHistory. Incoming ZenleLinDetail
 * callbacks for that id fill the message list and resolve the attendant's display name on an IO
 * coroutine. Every other MezuNotifier event is ignored or passed straight to MezuEventDispatcher.
 * The registrations made in init are undone in onCleared.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.detail

import android.text.TextUtils
import dispatch.MezuEventDispatcher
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

@HiltViewModel
class ExternalDetailViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val widgetRepository: WidgetRepository,
    private val zenleLinMediator: ZenleLinMediator,
    private val presenceNotifier: MezuPresenceNotifier,
    private val contactListDataSource: IMContactListDataSource
) : ViewModel(), MezuNotifier, WidgetNotifier {

    /**
     * Starts as an empty list so observers get a non-null value before any detail arrives. Each
     * matching detail replaces the whole list rather than merging into it.
     */
    val detailMessages = MutableLiveData<List<ZenleLinDetailMessage>>(emptyList())

    /**
     * Has no initial value and is set only when a matching detail carries a non-empty attendedBy.
     * Otherwise it keeps whatever it held before.
     */
    val contactName = MutableLiveData<String>()

    /**
     * Null when the saved state has no "id" entry. In that case deleteHistory is skipped, and only
     * a detail whose historyId is also null passes the check in onZenleLinDetail.
     */
    private val widgetId: String? = savedStateHandle["id"]

    /**
     * Both registrations come before the deleteHistory call, so any callback the mediator triggers
     * from that call already finds this object registered.
     */
    init {
        presenceNotifier.registerNotifier(this)
        widgetRepository.addNotifier(this)
        widgetId?.let { zenleLinMediator.deleteHistory(it) }
    }

    /**
     * Mirrors the two registrations in init, so that neither source keeps calling into a ViewModel
     * that has been cleared.
     */
    override fun onCleared() {
        presenceNotifier.unregisterNotifier(this)
        widgetRepository.removeNotifier(this)
    }

    /**
     * Details for other histories are dropped. For example, with widgetId "a", a detail whose
     * historyId is "b" changes nothing. postValue is used because it may be called from any
     * thread, and the latest posted list wins.
     */
    override fun onZenleLinDetail(zenleLinDetail: ZenleLinDetail) {
        if (zenleLinDetail.historyId == widgetId) {
            detailMessages.postValue(zenleLinDetail.messages)
            // TextUtils.isEmpty is true for both null and "", so the name lookup is skipped in
            // either case and contactName stays as it was.
            if (!TextUtils.isEmpty(zenleLinDetail.attendedBy)) {
                // Shows the contact's name when the attendant is a known contact, otherwise the raw value
                viewModelScope.launch(Dispatchers.IO) {
                    // Runs on Dispatchers.IO inside viewModelScope, so the lookup stays off the
                    // main thread and is cancelled when the ViewModel is cleared. Each matching
                    // detail starts its own lookup, and whichever finishes last sets the shown
                    // name.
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
     * Empty overrides are events this screen does not react to. Read, subscribe, ping, mute, IM
     * message and the other shared events go to MezuEventDispatcher instead of being handled here.
     */
    override fun onStart2() {}
    override suspend fun onJsonCommand(json: JSONObject) {}
    override fun onJsonTick(json: JSONObject) {}
    override fun onJsonPresence(json: JSONObject) {}
    override fun onJsonStatus(json: JSONObject) {}
    override fun onJsonCall(json: JSONObject) {}
    override fun onJsonUpdate(json: JSONObject) {}
    override fun onJsonTyping(json: JSONObject) {}
    override fun onJsonRead(json: JSONObject) {
        MezuEventDispatcher.onJsonRead(json)
    }
    override fun onJsonSync(json: JSONObject) {}
    override fun onJsonWrite(json: JSONObject) {}
    override fun onJsonAction(json: JSONObject) {}
    override fun onJsonNotification(json: JSONObject) {}
    override fun onJsonSubscribe(json: JSONObject) {
        MezuEventDispatcher.onJsonSubscribe(json)
    }
    override suspend fun onJsonSuspendEvent(json: JSONObject) {}
    override fun onMessageList(messages: ArrayList<ZenleLinDetail>) {}
    override fun onJsonPing(json: JSONObject) {
        MezuEventDispatcher.onJsonPing(json)
    }
    override fun onJsonMute(json: JSONObject) {
        MezuEventDispatcher.onJsonMute(json)
    }
    override fun onEnd() {}
    override fun onRetry() {}
    override fun onConnectionLost() {}
    override fun onReset() {}
    override fun onImMessage(message: ImMessage) {
        MezuEventDispatcher.onImMessage(message)
    }
    override fun onImMessages(messages: List<ImMessage>) {
        MezuEventDispatcher.onImMessages(messages)
    }
    override fun onImMessageUpdate(message: ImMessage) {
        MezuEventDispatcher.onImMessageUpdate(message)
    }
    override fun onImMessageSent(message: ImMessage) {
        MezuEventDispatcher.onImMessageSent(message)
    }
    override fun onJsonArray(json: JSONArray) {
        MezuEventDispatcher.onJsonArray(json)
    }
    override fun onChannelMessage(message: ChannelMessage) {}
    override fun onSocketPayload(payload: JSONObject) {
        MezuEventDispatcher.onSocketPayload(payload)
    }
    override fun onTextEvent(type: String, text: String) {
        MezuEventDispatcher.onTextEvent(type)
    }
    override fun onKeyValue(key: String, value: String) {
        MezuEventDispatcher.onKeyValue(key, value)
    }
    override fun onLanguageDetected(event: DetectedLanguageEvent) {}
    override fun onGenderDetected(event: DetectedGenderEvent) {}
    override fun onScheduledAck(event: ScheduledAckEvent) {}
    /**
     * Scheduled errors are forwarded to the dispatcher, while scheduled acks are dropped above.
     */
    override fun onScheduledError(event: ScheduledErrorEvent) {
        MezuEventDispatcher.onScheduledError(event)
    }
    override suspend fun onJsonConfig(json: JSONObject) {}
    override suspend fun onExternalConversationMessage(convId: String, message: ExternalConversationMessage) {}
    override suspend fun onScheduledExternalMessage(message: ExternalConversationScheduledMessage) {}
    override fun onRangeChanged(first: Int, last: Int) {}
    override fun onRangeRemoved(first: Int, last: Int) {}

    /**
     * Every WidgetNotifier callback from here down is empty. This screen's LiveData changes only
     * through onZenleLinDetail.
     */
    override fun notifyAccepted(widgetId: String) {}
    override fun notifyReopened(widgetId: String) {}
    override fun notifyRemoved(widgetId: String) {}
    override fun notifyAssigned(widgetId: String, user: String) {}
    override fun notifyUnassigned(widgetId: String) {}
    override fun notifyLabelsChanged(widgetId: String) {}
    override fun notifyQueued(widgetId: String) {}
    override fun notifyClosed(widgetId: String) {}
    override suspend fun requestNotification(widgetId: String) {}
    override fun notifyTyping(widgetId: String) {}
    override fun notifyMessage(widgetId: String, message: String) {}
    override fun notifyTransferred(widgetId: String) {}
}
