/*
 * Shows one recorded IM conversation as a list of recycler cells. At construction it requests the
 * record whose id comes from saved state, and it registers itself with MezuPresenceNotifier.
 * Later, onJsonRead parses the payload with Moshi into ImLogDetailEvent and keeps it. An IO
 * coroutine then turns the record's messages into cell controllers and posts them to LiveData.
 * Each message goes through NotificationDetailsMapper and then the injected cell mapper, with this
 * ViewModel as the cell listener, so click, edit and delete actions post the message url to
 * LiveData. onCleared undoes the registration.
 */
package trident.com.dialoga.apps.trident.ui.main.history.detail.im.imTranscription

import android.app.Application
import android.net.Uri
import android.util.Log

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.squareup.moshi.Moshi

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import dispatch.MezuEventDispatcher
import org.json.JSONArray
import org.json.JSONObject

import trident.com.dialoga.apps.trident.comms.sockets.MezuPresenceNotifier
import trident.com.dialoga.apps.trident.domain.scheduled.event.ScheduledAckEvent
import trident.com.dialoga.apps.trident.domain.scheduled.event.ScheduledErrorEvent
import trident.com.dialoga.apps.trident.external.conversation.ExternalConversationMessage
import trident.com.dialoga.apps.trident.external.conversation.ExternalConversationScheduledMessage
import trident.com.dialoga.apps.trident.mezu.im.ImLogRecordRequester
import trident.com.dialoga.apps.trident.mezu.im.response.ImLogDetailEvent
import trident.com.dialoga.apps.trident.mezu.zenlelin.model.ZenleLinDetail
import trident.com.dialoga.apps.trident.notifiers.MezuNotifier
import trident.com.dialoga.apps.trident.pojos.ChannelMessage
import trident.com.dialoga.apps.trident.pojos.ImMessage
import trident.com.dialoga.apps.trident.pojos.DetectedGenderEvent
import trident.com.dialoga.apps.trident.pojos.DetectedLanguageEvent
import trident.com.dialoga.apps.trident.ui.common.RecyclerViewAdapterCellController
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.ExternalConversationMessageToCellControllerMapper
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.ExternalMessageCellControllerListener

/**
 * imLogRecordMediator is a plain constructor parameter, not a property, since it is only used for
 * the single request in init.
 */
@HiltViewModel
class ImRecordTranscriptionViewModel @Inject constructor(
    context: Application,
    savedStateHandle: SavedStateHandle,
    imLogRecordMediator: ImLogRecordRequester,
    private val mezuPresenceNotifier: MezuPresenceNotifier,
    private val moshi: Moshi,
    private val externalConversationMessageToCellControllerMapper: ExternalConversationMessageToCellControllerMapper,
    ) : ViewModel(), MezuNotifier, ExternalMessageCellControllerListener {

    companion object{
        private const val TAG = "ImRecordTranscriptionViewModel"
    }

    /**
     * A missing "im_record_id" argument falls back to an empty string, and the request in init is
     * sent either way.
     */
    private val recordId = savedStateHandle.get<String>("im_record_id") ?: ""
    /**
     * Holds the last record that parsed successfully. It is null until the first onJsonRead that
     * parses, and each later one replaces it.
     */
    private var detail: ImLogDetailEvent? = null
    /**
     * Created on first access, whether that comes from a caller of getMessageCellControllers or
     * from the coroutine posting a new list.
     */
    private val cellControllers by lazy{ MutableLiveData<List<RecyclerViewAdapterCellController>>() }
    /**
     * Holds the url of the last message whose edit action fired. It starts null and is only set
     * with postValue.
     */
    private val editRequest = MutableLiveData<String>(null)
    private val editLink = MutableLiveData<String>(null)
    private val deleteRequest = MutableLiveData<String>(null)
    /**
     * Public so callers can observe it; onMessageClick posts the parsed url of the tapped message
     * here.
     */
    val uriLiveData = MutableLiveData<Uri>(null)
    private val notificationDetailsMapper = NotificationDetailsMapper()
    /**
     * isSelected looks messages up here and is handed to the cell mapper as filterOriginLambda.
     * Membership depends on the equals and hashCode of ExternalConversationMessage.
     */
    private val selected = HashSet<ExternalConversationMessage>()

    init{
        imLogRecordMediator.requestRecordDetail(recordId)
        mezuPresenceNotifier.registerNotifier(this)
    }

    fun getMessageCellControllers(): MutableLiveData<List<RecyclerViewAdapterCellController>> {
        return cellControllers
    }

    /**
     * Builds the cell list from the stored record, or returns an empty list if none has been
     * parsed yet. Video messages are skipped and any null mapping result is dropped, so five
     * messages with one video give at most four cells.
     */
    private suspend fun collectMessageCellControllers(): List<RecyclerViewAdapterCellController> {
        detail ?: return emptyList()
        return detail!!.messages.mapNotNull {
            // Video messages get no cell in the transcription
            if(it.message.type == "video") null else
            with(notificationDetailsMapper(it)) {
                // shouldShowSignature is false for every cell in this transcription, and this
                // ViewModel receives the cell callbacks.
                externalConversationMessageToCellControllerMapper.map(message = this, listener = this@ImRecordTranscriptionViewModel, filterOriginLambda = ::isSelected, shouldShowSignature = false)
            }
        }
    }

    private fun isSelected(m: ExternalConversationMessage): Boolean {
        return selected.contains(m)
    }

    override fun onZenleLinDetail(zenleLinDetail: ZenleLinDetail) {}

    override fun onJsonPresence(response: JSONObject) {}

    override fun onJsonWrite(response: JSONObject) {}

    override suspend fun onJsonSuspendEvent(response: JSONObject) {}

    override suspend fun onJsonConfig(response: JSONObject) {}

    override fun onJsonStatus(response: JSONObject) {}

    override fun onJsonUpdate(response: JSONObject) {}

    override fun onLanguageDetected(event: DetectedLanguageEvent) {}

    override suspend fun onScheduledExternalMessage(mensaje: ExternalConversationScheduledMessage) {}

    override suspend fun onJsonCommand(response: JSONObject) {
    }

    override fun onStart2() {}

    override fun onMessageList(widgetRecords: ArrayList<ZenleLinDetail>) {}

    override fun onGenderDetected(event: DetectedGenderEvent) {}

    override fun onJsonNotification(response: JSONObject) {}

    override fun onJsonAction(response: JSONObject) {}

    override fun onJsonTick(response: JSONObject) {}

    /**
     * Any exception from parsing is logged at debug level and swallowed, and a null parse result
     * is ignored. In both cases the previous record and cells stay as they were.
     */
    override fun onJsonRead(response: JSONObject) {
        try {
            val event = moshi.adapter(ImLogDetailEvent::class.java).fromJson(response.toString())
            if (event != null) {
                detail = event
                // Mapping runs on Dispatchers.IO, so the result must go out with postValue rather
                // than setValue.
                viewModelScope.launch(Dispatchers.IO){
                    cellControllers.postValue(collectMessageCellControllers())
                }
            }
        }
        catch (exception: Exception) {
            Log.d(TAG, exception.toString())
        }
    }

    override fun onJsonSync(response: JSONObject) {}

    override fun onJsonTyping(response: JSONObject) {}

    /**
     * These callbacks are not handled here and are passed on to the shared MezuEventDispatcher.
     */
    override fun onScheduledError(event: ScheduledErrorEvent) = MezuEventDispatcher.onScheduledError(event)
    override fun onKeyValue(key: String, value: String) = MezuEventDispatcher.onKeyValue(key, value)
    override fun onJsonArray(json: JSONArray) = MezuEventDispatcher.onJsonArray(json)
    override fun onImMessageUpdate(message: ImMessage) = MezuEventDispatcher.onImMessageUpdate(message)
    override fun onImMessages(messages: List<ImMessage>) = MezuEventDispatcher.onImMessages(messages)
    override fun onImMessage(message: ImMessage) = MezuEventDispatcher.onImMessage(message)
    override fun onImMessageSent(message: ImMessage) = MezuEventDispatcher.onImMessageSent(message)
    override fun onJsonSubscribe(json: JSONObject) = MezuEventDispatcher.onJsonSubscribe(json)
    override fun onJsonMute(json: JSONObject) = MezuEventDispatcher.onJsonMute(json)
    override fun onJsonPing(json: JSONObject) = MezuEventDispatcher.onJsonPing(json)
    override fun onSocketPayload(payload: JSONObject) = MezuEventDispatcher.onSocketPayload(payload)
    override fun onTextEvent(type: String, text: String) = MezuEventDispatcher.onTextEvent(type)

    override fun onEnd() {}

    override fun onRetry() {}

    override fun onRangeRemoved(position: Int, itemCount: Int) {}

    override fun onRangeChanged(position: Int, itemCount: Int) {}

    override fun onJsonCall(response: JSONObject) {}

    override fun onConnectionLost() {}

    override fun onReset() {}

    override fun onScheduledAck(scheduledAckEvent: ScheduledAckEvent) {}

    override suspend fun onExternalConversationMessage(
        convId: String,
        message: ExternalConversationMessage
    ) {
    }

    /**
     * Messages without a url are ignored, and postValue lets this run from any thread.
     */
    override fun onMessageEdit(message: ExternalConversationMessage) {
        message.url?.let {
            editRequest.postValue(it)
        }
    }

    /**
     * Like edit, delete only posts when the message has a url.
     */
    override fun onMessageDelete(message: ExternalConversationMessage) {
        message.url?.let {
            deleteRequest.postValue(it)
        }
    }

    override fun onChannelMessage(channelMessage: ChannelMessage) {}

    /**
     * Unregistering stops MezuPresenceNotifier from delivering further events to this cleared
     * ViewModel.
     */
    override fun onCleared() {
        mezuPresenceNotifier.unregisterNotifier(this)
    }

    /**
     * Only messages with a url produce a Uri, and the string is parsed as is with Uri.parse.
     */
    override fun onMessageClick(message: ExternalConversationMessage) {
        message.url?.let{
            uriLiveData.postValue(Uri.parse(it))
        }
    }

}
