/*
 * Shows the messages of one external conversation identified by convId and lets the user select
 * messages, forward a selected message's text, and send new requests. Loaded messages are combined
 * with the selection set into view messages, and each view message carries tap and long-press
 * callbacks that change that same set. Because the set feeds the combine, every selection change
 * rebuilds the displayed list. sendTo reads the selection to forward text and then clears it,
 * while onSend goes to a separate use case.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.view.externalconversation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import java.util.Date
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import trident.com.dialoga.apps.trident.logger.LoggerApi
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.DateToStringFormatter
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.domain.entities.ThotAssistMessage
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.domain.usecases.ForwardMessageUseCase
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.domain.usecases.LoadThotAssistExternalConversationMessagesUseCase
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.domain.usecases.SendThotAssistExternalConversationRequestUseCase
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.view.calllog.TransportComponentFactory
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.view.common.THOTAssistChatMessages
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.view.common.ThotAssistViewMessage
import trident.com.dialoga.apps.trident.ui.shareWith.view.ExternalShareSelectedDestination

class ThotAssistExternalConversationViewModel @AssistedInject constructor(
    @Assisted private val convId: String,
    private val loggerApi: LoggerApi,
    private val sendRequestUseCase: SendThotAssistExternalConversationRequestUseCase,
    loadMessagesUseCase: LoadThotAssistExternalConversationMessagesUseCase,
    private val forwardUseCase: ForwardMessageUseCase
) : ViewModel() {

    /**
     * Dagger generates this factory; only convId is supplied by the caller, and the other
     * constructor arguments are injected.
     */
    @AssistedFactory
    interface Factory {
        fun create(convId: String): ThotAssistExternalConversationViewModel
    }

    // ── Selection state ──────────────────────────────────────────────────────────

    private val selectedSet = MutableStateFlow<Set<String>>(emptySet())

    /**
     * With WhileSubscribed the mapping runs only while something collects it, and the value stays
     * false until then.
     */
    val hasSelection: StateFlow<Boolean> = selectedSet
        .map { it.isNotEmpty() }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), false)

    // ── Display lines ────────────────────────────────────────────────────────────

    private val dateFormatter by lazy { DateToStringFormatter() }

    /**
     * Messages with empty text are dropped before indexing, so indices count only shown messages.
     * For example, from [A with "", B with "hi"], B gets index 0. Until the first emission the
     * list is empty.
     */
    val messages: StateFlow<THOTAssistChatMessages> = loadMessagesUseCase
        .loadExternalConversationMessages(convId)
        .combine(selectedSet) { messages, sel ->
            THOTAssistChatMessages(
                messages.filter { it.text.isNotEmpty() }.mapIndexed { index, m ->
                    toViewMessage(m, sel, index)
                }
            )
        }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), THOTAssistChatMessages(emptyList()))

    fun toViewMessage(message: ThotAssistMessage, selectedSet: Set<String>, index: Int): ThotAssistViewMessage {
        // For origin X, timestamp 1000 and index 2 the id is "X_1000_request_2". The index
        // separates messages with equal origin and timestamp, but it also means a message's id
        // depends on its position in the filtered list.
        val id = "${message.origin}_${message.timestamp}_request_$index"
        return ThotAssistViewMessage(
            ID = id,
            text = message.text,
            time = dateFormatter.formatDate(Date(message.timestamp)),
            type = message.origin,
            isSelected = id in selectedSet
        ).also { msg ->
            msg.onTap       = { toggleSelection(id) }
            // Both callbacks capture the id, so they act on this view model's selection whenever
            // the view invokes them.
            msg.onLongPress = { selectSingle(id) }
        }
    }

    // ── Actions ──────────────────────────────────────────────────────────────────

    // With an empty selection or an already selected id the id is deselected, otherwise it is selected.
    private fun toggleSelection(id: String) {
        if (selectedSet.value.isNotEmpty()) {
            if (id in selectedSet.value) {
                TransportComponentFactory.removeFromSet(selectedSet.value, id, selectedSet)
            } else {
                // A tap on an unselected message while another is selected makes the same call as
                // a long press.
                TransportComponentFactory.replaceWithSingle(selectedSet.value, id, selectedSet)
            }
        } else {
            TransportComponentFactory.removeFromSet(selectedSet.value, id, selectedSet)
        }
    }

    private fun selectSingle(id: String) {
        TransportComponentFactory.replaceWithSingle(selectedSet.value, id, selectedSet)
    }

    private fun clearSelection() {
        // A new set is assigned instead of mutating the current one, because a StateFlow emits
        // only when its value changes. If the selection is already empty, the assignment emits
        // nothing.
        val set = selectedSet.value.toMutableSet()
        set.clear()
        selectedSet.value = set
    }

    /**
     * Returns the text of the first selected message, or null if nothing is selected
     * or the selected message is not among the current messages.
     */
    fun getSelectedMessageText(): String? {
        val sel = selectedSet.value.firstOrNull() ?: return null
        // This searches the last list held by messages, so it finds text only after that flow has
        // emitted a list containing the id.
        return messages.value.messages.find { it.ID == sel }?.text
    }

    // ── Completion callback ──────────────────────────────────────────────────────

    /** Invoked after a selected message has been forwarded. */
    var completionCallback: (() -> Unit)? = null

    // ── Share API ────────────────────────────────────────────────────────────────

    fun sendTo(selected: Set<ExternalShareSelectedDestination>) {
        viewModelScope.launch {
            // Only the first destination is used.
            val dest = selected.firstOrNull()
            if (dest != null) {
                val text = getSelectedMessageText()
                // The callback runs only after forwardMessage returns. If forwardMessage throws,
                // neither the callback nor clearSelection runs.
                if (text != null) {
                    forwardUseCase.forwardMessage(text, dest.destinationId, dest.getSendableType())
                    completionCallback?.invoke()
                }
            }
            // The selection is cleared even when there is no destination or no matching text.
            clearSelection()
        }
    }

    fun onSend(text: String) {
        viewModelScope.launch {
            try {
                sendRequestUseCase.send(convId, text)
            } catch (e: Exception) {
                // Failures are only logged under TAG, and nothing is reported back to the view.
                loggerApi.logError(TAG, e.stackTraceToString())
            }
        }
    }

    companion object {
        private const val TAG = "ThotAssistExternalConversationViewModel"

        fun provideThotAssistExternalConversationViewModel(
            factory: Factory,
            convId: String
        ): ViewModelProvider.Factory = object : ViewModelProvider.Factory {
            // The cast is unchecked; it assumes the requested class is this view model.
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                factory.create(convId) as T
        }
    }
}
