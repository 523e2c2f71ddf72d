/*
 * Shows one widget's assistant messages as selectable chat rows, sends new widget requests, and
 * forwards a selected message's text to a share destination. The loaded domain messages are
 * combined with the selection set into view messages. Each row's tap and long-press callbacks
 * write back into that set, so the list re-emits with updated isSelected flags. Sending and
 * forwarding run on the IO dispatcher. Forwarding reads the selection, runs onComplete on the main
 * dispatcher, then clears the selection.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.view.widget

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import trident.com.dialoga.apps.trident.logger.LoggerApi
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.DateToStringFormatter
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.domain.entities.ThotAssistMessage
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.domain.usecases.ForwardMessageUseCase
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.domain.usecases.LoadThotAssistWidgetMessagesUseCase
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.domain.usecases.SendThotAssistWidgetRequestUseCase
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.view.common.THOTAssistChatMessages
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.view.common.ThotAssistViewMessage
import trident.com.dialoga.apps.trident.ui.shareWith.view.ExternalShareSelectedDestination

class ThotAssistWidgetViewModel @AssistedInject constructor(
    @Assisted private val widgetId: String,
    private val loggerApi: LoggerApi,
    private val sendThotAssistWidgetRequestUseCase: SendThotAssistWidgetRequestUseCase,
    loadThotAssistWidgetMessagesUseCase: LoadThotAssistWidgetMessagesUseCase,
    private val forwardMessageUseCase: ForwardMessageUseCase,
) : ViewModel() {

    companion object {
        private const val TAG = "ThotAssistWidgetViewModel"

        fun provideThotAssistWidgetViewModel(
            factory: Factory,
            widgetId: String,
        ): ViewModelProvider.Factory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // The modelClass argument is ignored: every call builds a model for the captured
                // widgetId through the assisted factory and casts it to T without a check.
                return factory.create(widgetId) as T
            }
        }
    }

    @AssistedFactory
    interface Factory {
        fun create(widgetId: String): ThotAssistWidgetViewModel
    }

    private val dateFormatter by lazy { DateToStringFormatter() }

    /** Invoked after the selected message is forwarded to a share destination. */
    var onComplete: (() -> Unit)? = null

    /**
     * Holds view IDs built by toViewMessage; select and toggle only ever store an empty or
     * one-element set.
     */
    private val selectedIds = MutableStateFlow<Set<String>>(emptySet())

    /**
     * WhileSubscribed(2) stops the upstream 2 ms after the last collector leaves; until the first
     * emission the value is false.
     */
    val hasSelection: StateFlow<Boolean> = selectedIds
        .map { it.isNotEmpty() }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(2), false)

    /**
     * Messages with empty text are dropped before mapIndexed, so the index in each ID counts only
     * kept messages, and an ID can change when earlier messages are added or removed.
     */
    val messages: StateFlow<THOTAssistChatMessages> =
        combine(
            loadThotAssistWidgetMessagesUseCase.observeMessages(widgetId),
            selectedIds,
        ) { domainMessages, selection ->
            val viewMessages = domainMessages
                .filter { it.text.isNotEmpty() }
                .mapIndexed { index, msg -> toViewMessage(msg, selection, index) }
            THOTAssistChatMessages(viewMessages)
        }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(2), THOTAssistChatMessages(emptyList()))

    private fun select(id: String) { selectedIds.update { setOf(id) } }

    private fun toggle(id: String) {
        selectedIds.update { current ->
            if (current.isEmpty()) setOf(id) else {
                // Example: with {a}, toggling a gives an empty set and toggling b gives {b}, so a
                // long press never adds a second ID.
                if (id in current) current - id else setOf(id)
            }
        }
    }

    private fun clearSelection() {
        // Assigns a new empty set rather than mutating the current one, so the flow holds a fresh
        // value and observers see the cleared selection.
        selectedIds.value = selectedIds.value.toMutableSet().apply { clear() }
    }

    fun onSend(text: String) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                sendThotAssistWidgetRequestUseCase.sendWidgetRequest(widgetId, text)
            } catch (e: Exception) {
                // Errors are logged, with an empty string when there is no message, and not
                // rethrown, so the caller gets no failure signal.
                loggerApi.logError(e, TAG, e.message.orEmpty())
            }
        }
    }

    fun sendTo(destinations: Set<ExternalShareSelectedDestination>) {
        viewModelScope.launch(Dispatchers.IO) {
            // Only the first destination in the set's iteration order is used; any others are
            // ignored.
            destinations.firstOrNull()?.let { dest ->
                getSelectedText()?.let { text ->
                    forwardMessageUseCase.forwardMessage(text, dest.destinationId, dest.getSendableType())
                    // Runs on the main dispatcher, and only when both a destination and selected
                    // text exist.
                    withContext(Dispatchers.Main) { onComplete?.invoke() }
                }
            }
            // Runs whether or not a destination and selected text were found, so the selection is
            // dropped even when nothing was forwarded.
            clearSelection()
        }
    }

    fun getSelectedText(): String? {
        val id = selectedIds.value.firstOrNull() ?: return null
        // Searches the last value held by messages, so it returns null if that list lacks the
        // selected ID.
        return messages.value.messages.find { it.ID == id }?.text
    }

    fun toViewMessage(
        message: ThotAssistMessage,
        selectedSet: Set<String>,
        index: Int
    ): ThotAssistViewMessage {
        // Example: origin x, timestamp 1000 and index 2 give "x_1000_request_2", which is matched
        // against selectedSet and used by the row callbacks.
        val id = "${message.origin}_${message.timestamp}_request_$index"
        return ThotAssistViewMessage(
            ID = id,
            text = message.text,
            time = dateFormatter.formatDate(Date(message.timestamp)),
            type = message.origin,
            isSelected = id in selectedSet,
        ).apply {
            // A tap replaces the whole selection with this row, while a long press toggles it
            // through toggle.
            onTap = { select(id) }
            onLongPress = { toggle(id) }
        }
    }
}
