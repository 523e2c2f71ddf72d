/*
 * Shows the log of one assistant widget as a selectable message list and forwards a selected
 * message to a share destination. The messages loaded once for the widget id are combined with the
 * set of selected ids, so each selection change rebuilds every view message with a fresh selection
 * flag and handlers. The view messages' tap and long-press handlers change the selection, and
 * sendTo reads the current list to find the text it forwards, then clears the selection.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.view.widgetLog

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
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

import trident.com.dialoga.apps.trident.ui.main.messaging.chat.DateToStringFormatter
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.domain.entities.ThotAssistMessage
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.domain.usecases.ForwardMessageUseCase
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.domain.usecases.LoadThotAssistWidgetLogMessagesUseCase
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.view.common.THOTAssistChatMessages
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.view.common.ThotAssistViewMessage
import trident.com.dialoga.apps.trident.ui.shareWith.view.ExternalShareSelectedDestination

class ThotAssistWidgetLogViewModel @AssistedInject constructor(
    @Assisted widgetId: String,
    loadThotAssistWidgetLogMessagesUseCase: LoadThotAssistWidgetLogMessagesUseCase,
    private val forwardMessageUseCase: ForwardMessageUseCase
): ViewModel() {

    /**
     * The widget id is given at creation time, while the use cases come from injection.
     */
    @AssistedFactory
    interface Factory {
        fun create(widgetId: String): ThotAssistWidgetLogViewModel
    }

    companion object {
        // Builds a ViewModelProvider.Factory that creates the view model for the given widget
        fun provideTThotAssistWidgetLogViewModel(
            factory: Factory,
            widgetId: String
        ): ViewModelProvider.Factory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T: ViewModel> create(modelClass: Class<T>): T = factory.create(widgetId) as T
        }
    }

    /**
     * Holds the composite ids built in toViewMessage, not ids taken from the loaded messages.
     */
    private val selectedMessageIds = MutableStateFlow<Set<String>>(emptySet())

    /**
     * The load call runs once, when the view model is built, and flowOf emits that single result.
     * Messages with empty text are dropped before indexing, so index i counts only shown messages.
     * Until a collector subscribes, value stays the empty list.
     */
    val messages: StateFlow<THOTAssistChatMessages> = combine(
        flowOf(
            loadThotAssistWidgetLogMessagesUseCase.loadWidgetLogMessages(
                widgetId
            )
        ),
        selectedMessageIds
    ) { messages, selectedIds ->
        THOTAssistChatMessages(
            messages.filter { it.text.isNotEmpty() }.mapIndexed { index, message ->
                toViewMessage(message, selectedIds, index)
            }
        )
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(), THOTAssistChatMessages(emptyList()))

    private val dateFormatter by lazy {
        DateToStringFormatter.forConversationViewItems()
    }

    /**
     * True while at least one id is selected; like messages, it only tracks the set while
     * collected.
     */
    val hasSelection: StateFlow<Boolean> = selectedMessageIds.map { it.isNotEmpty() }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), false)

    var onSentCallback: (() -> Unit)? = null

    fun toggleSelection(messageId: String) {
        if (selectedMessageIds.value.isEmpty() || selectedMessageIds.value.contains(messageId)) {
            selectedMessageIds.value = selectedMessageIds.value.plus(messageId)
        } else {
            selectedMessageIds.value = selectedMessageIds.value.minus(messageId)
        }
    }

    fun removeSelection(messageId: String) {
        selectedMessageIds.value = selectedMessageIds.value.minus(messageId)
    }

    private fun clearSelection() {
        selectedMessageIds.value = selectedMessageIds.value.toMutableSet().apply { clear() }
    }

    /**
     * Uses whichever id the set yields first and looks it up in messages.value, so it returns null
     * when nothing is selected or the list has not been collected.
     */
    fun getFirstSelectedText(): String? {
        val selectedId = selectedMessageIds.value.firstOrNull() ?: return null
        return messages.value.messages.find { it.ID == selectedId }?.text
    }

    // Forwards the first selected message to the first destination, then clears the selection
    fun sendTo(destinations: Set<ExternalShareSelectedDestination>) {
        // Runs on the IO dispatcher; only the first destination of the set is used, and
        // onSentCallback is called on that thread after the forward call returns.
        viewModelScope.launch(Dispatchers.IO) {
            val destination = destinations.firstOrNull()
            destination?.let {
                val selectedText = getFirstSelectedText()

                selectedText?.let { text ->
                    forwardMessageUseCase.forwardMessage(
                        text,
                        destination.destinationId,
                        destination.getSendableType()
                    )

                    onSentCallback?.invoke()
                }
            }
            // Runs even when there was no destination or no selected text, so every sendTo ends
            // with an empty selection.
            clearSelection()
        }
    }

    fun toViewMessage(
        message: ThotAssistMessage,
        selectedSet: Set<String>,
        i: Int
    ): ThotAssistViewMessage {
        // The index keeps ids distinct when origin and timestamp repeat, e.g. origin bot,
        // timestamp 1000 and index 2 give bot_1000_request_2.
        val messageId = "${message.origin}_${message.timestamp}_request_$i"
        return ThotAssistViewMessage(
            messageId,
            message.text,
            dateFormatter.formatDate(Date(message.timestamp)),
            message.origin,
            messageId in selectedSet
        ).apply {
            onTap = { toggleSelection(messageId) }
            onLongPress = { removeSelection(messageId) }
        }
    }
}
