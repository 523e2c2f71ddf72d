/*
 * Holds the state of a note editor dialog for one conversation: a conversation id, a note key and
 * the current text, all read from saved state. It registers itself with the presence notifier when
 * built and unregisters in onCleared, so it gets socket events only while alive. Almost every
 * handler is empty; only note add and delete acknowledgements act. When an acknowledgement names
 * this dialog's conversation, it waits 1.5 seconds on the main dispatcher and then calls
 * dismissCallback. Edits are kept by onTextChange and sent only by publishNoteText, and precreated
 * notes are read for the note key.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.note

import trident.com.dialoga.apps.trident.pojos.ImMessage
import org.json.JSONArray
import trident.com.dialoga.apps.trident.domain.scheduled.event.ScheduledErrorEvent

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.json.JSONObject
import javax.inject.Inject
import trident.com.dialoga.apps.trident.comms.sockets.MezuPresenceManager
import trident.com.dialoga.apps.trident.comms.sockets.MezuPresenceNotifier
import trident.com.dialoga.apps.trident.domain.scheduled.event.ScheduledAckEvent
import trident.com.dialoga.apps.trident.external.conversation.ExternalConversationMessage
import trident.com.dialoga.apps.trident.external.conversation.ExternalConversationScheduledMessage
import trident.com.dialoga.apps.trident.mezu.zenlelin.model.ZenleLinDetail
import trident.com.dialoga.apps.trident.notifiers.MezuNotifier
import trident.com.dialoga.apps.trident.pojos.ChannelMessage
import trident.com.dialoga.apps.trident.pojos.DetectedGenderEvent
import trident.com.dialoga.apps.trident.pojos.DetectedLanguageEvent

@HiltViewModel
class NoteEditorDialogViewModel @Inject constructor(
    context: Application,
    savedStateHandle: SavedStateHandle,
    private val presenceManager: MezuPresenceManager,
    private val presenceNotifier: MezuPresenceNotifier,
    private val precreatedNotesDataSource: PrecreatedNotesDataSource) : AndroidViewModel(context), MezuNotifier {
    /**
     * Set by the owner; if it is still null when a matching acknowledgement arrives, dismiss waits
     * and then does nothing.
     */
    var dismissCallback: (() -> Unit)? = null
    /**
     * When null, publishNoteText and stopNotePresence send nothing, and no acknowledgement can
     * match, because extractId must return a non-null id.
     */
    private val chatId = savedStateHandle.get<String>(NoteEditorDialogFragment.chatIdKey)
    /**
     * Read under groupIdKey; when null, loadPrecreatedNotes returns an empty list and
     * removeNoteFromPresence sends nothing.
     */
    private val noteKey = savedStateHandle.get<String>(NoteEditorDialogFragment.groupIdKey)
    /**
     * Defaults to empty when the key is missing; edits are never written back to the saved state
     * handle.
     */
    var noteText = savedStateHandle.get<String>(NoteEditorDialogFragment.widgetNoteKey).orEmpty()

    init {
        // Paired with unregisterNotifier in onCleared; events can arrive as soon as construction
        // finishes.
        presenceNotifier.registerNotifier(this)
    }

    // The conversation id comes under a key that depends on the conversation kind
    private fun extractId(json: JSONObject): String? {
        // The keys are checked in order, so an object holding both chatId and callId yields the
        // chatId value.
        return when {
            json.has("chatId") -> json.getString("chatId")
            json.has("callId") -> json.getString("callId")
            json.has("videoId") -> json.getString("videoId")
            else -> null
        }
    }

    fun onTextChange(text: String) {
        // Only stores the text; nothing goes out until publishNoteText.
        noteText = text
    }

    fun publishNoteText() {
        chatId?.let {
            presenceManager.sendChatNote(noteText, it)
        }
    }

    override fun onCleared() {
        // Stops a cleared instance from receiving further events.
        presenceNotifier.unregisterNotifier(this)
    }

    /**
     * This handler and the other empty ones below ignore their event kind.
     */
    override fun onChannelMessage(channelMessage: ChannelMessage) {}

    override fun onGenderDetected(event: DetectedGenderEvent) {}

    override fun onZenleLinDetail(zenleLinDetail: ZenleLinDetail) {}

    override fun onStart2() {}

    // Closes the editor once the note for this conversation is acknowledged
    override fun onWidgetNoteAddAck(jsonObject: JSONObject) {
        // optJSONObject returns null when "text" is missing or not an object, and the !! then
        // throws.
        jsonObject.optJSONObject("text")!!.let { inner ->
            val tickChatId = extractId(inner)
            // With chatId "c1", an inner {"callId":"c1"} closes the editor, while {"videoId":"c2"}
            // is ignored.
            if (tickChatId != null && tickChatId == chatId) {
                // Runs in viewModelScope, so the 1.5 second wait does not block the caller, and it
                // is cancelled if the view model is cleared first.
                viewModelScope.launch(Dispatchers.Main) { dismiss() }
            }
        }
    }

    override fun onEnd() {}

    /**
     * Same matching and delayed dismissal as onWidgetNoteAddAck, for delete acknowledgements.
     */
    override fun onWidgetNoteDeleteAck(jsonObject: JSONObject) {
        jsonObject.optJSONObject("text")!!.let { inner ->
            val tickChatId = extractId(inner)
            if (tickChatId != null && tickChatId == chatId) {
                viewModelScope.launch(Dispatchers.Main) { dismiss() }
            }
        }
    }

    override fun onJsonAction(jsonObject: JSONObject) {}

    override fun onJsonSync(jsonObject: JSONObject) {}

    override fun onJsonPresence(jsonObject: JSONObject) {}

    override suspend fun onJsonConfig(jsonObject: JSONObject) {}

    override fun onJsonCall(jsonObject: JSONObject) {}

    override fun onLanguageDetected(event: DetectedLanguageEvent) {}

    override suspend fun onJsonCommand(jsonObject: JSONObject) {}

    override fun onJsonUpdate(jsonObject: JSONObject) {}

    override fun onMessageList(widgetRecords: ArrayList<ZenleLinDetail>) {}

    override fun onReset() {}

    override fun onRangeChanged(start: Int, end: Int) {}

    override fun onRangeRemoved(start: Int, end: Int) {}

    override fun onConnectionLost() {}

    override fun onRetry() {}

    override suspend fun onExternalConversationMessage(convId: String, message: ExternalConversationMessage) {}

    override suspend fun onScheduledExternalMessage(message: ExternalConversationScheduledMessage) {}

    override suspend fun onJsonSuspendEvent(json: JSONObject) {}


    override fun onScheduledAck(scheduledAckEvent: ScheduledAckEvent) {}

    override fun onJsonWrite(jsonObject: JSONObject) {}

    override fun onJsonNotification(jsonObject: JSONObject) {}

    fun stopNotePresence() {
        // Sends a chat action carrying only the conversation id.
        chatId?.let { presenceManager.sendChatAction(it) }
    }

    suspend fun dismiss() {
        // Suspends 1500 ms before closing, so it must run inside a coroutine.
        delay(1500)
        dismissCallback?.invoke()
    }

    fun loadPrecreatedNotes(): List<String> {
        return when {
            // Keeps only each stored entry's note text, in the data source's order.
            noteKey != null -> precreatedNotesDataSource.getPrecreatedNotes(noteKey).map { it.note }
            else -> listOf()
        }
    }

    fun removeNoteFromPresence() {
        noteKey?.let {
            // Sends a group notes request for the note key.
            presenceManager.requestGroupNotes(it)
        }
    }
    override fun onKeyValue(key: String, value: String) {}
    override fun onJsonArray(json: JSONArray) {}
    override fun onImMessageUpdate(message: ImMessage) {}
    override fun onImMessages(messages: List<ImMessage>) {}
    override fun onImMessage(message: ImMessage) {}
    override fun onImMessageSent(message: ImMessage) {}
    override fun onJsonStatus(json: JSONObject) {}
    override fun onJsonSubscribe(json: JSONObject) {}
    override fun onJsonMute(json: JSONObject) {}
    override fun onJsonTick(json: JSONObject) {}
    override fun onJsonPing(json: JSONObject) {}
    override fun onJsonRead(json: JSONObject) {}
    override fun onJsonTyping(json: JSONObject) {}
    override fun onScheduledError(event: ScheduledErrorEvent) {}
    override fun onSocketPayload(payload: JSONObject) {}
    override fun onTextEvent(type: String, text: String) {}
}
