package trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.view.calllog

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
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.DateToStringFormatter
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.thot.chat.domain.usecase.SendMessageToThotUseCase
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.domain.entities.ThotAssistMessage
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.domain.usecases.FetchRemoteThotAssistMessagesUseCase
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.domain.usecases.ForwardMessageUseCase
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.view.common.THOTAssistChatMessages
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.view.common.ThotAssistViewMessage
import trident.com.dialoga.apps.trident.ui.shareWith.domain.usecase.SendMessageToChannelUseCase
import trident.com.dialoga.apps.trident.ui.shareWith.domain.usecase.SendMessageToMemberUseCase
import trident.com.dialoga.apps.trident.ui.shareWith.view.ExternalShareSelectedDestination

/**
 * Holds the chat log for one call, identified by callUID, which is passed in at creation time and
 * used for every fetch.
 */
class ThotAssistCallLogViewModel @AssistedInject constructor(
    @Assisted private val callUID: String,
    private val fetchRemoteThotAssistMessagesUseCase: FetchRemoteThotAssistMessagesUseCase,
    private val forwardMessageUseCase: ForwardMessageUseCase,
    sendMessageToChannelUseCase: SendMessageToChannelUseCase,
    sendMessageToThotUseCase: SendMessageToThotUseCase,
    sendMessageToMemberUseCase: SendMessageToMemberUseCase,
    ) : ViewModel() {

    @AssistedFactory
    interface Factory {
        fun create(callUid: String): ThotAssistCallLogViewModel
    }

    companion object {
        /**
         * Wraps the assisted factory so a ViewModelProvider can build this view model; it ignores
         * modelClass and casts the result unchecked.
         */
        fun provideThotAssistCallLogViewModel(
            factory: Factory,
            callUID: String
        ): ViewModelProvider.Factory = object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                @Suppress("UNCHECKED_CAST")
                return factory.create(callUID) as T
            }
        }
    }

    /**
     * Holds the IDs built in toViewMessage, not IDs from the domain messages. Tap and long-press
     * handlers keep this set at no more than one entry.
     */
    private val _selectedMessageIds = MutableStateFlow<Set<String>>(emptySet())
    /**
     * Reports false until something collects it; it stops mapping when the last collector leaves.
     */
    val hasSelection: StateFlow<Boolean> = _selectedMessageIds
        .map { it.isNotEmpty() }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), false)

    private val _messages = MutableStateFlow<List<ThotAssistMessage>>(emptyList())

    /**
     * Rebuilds the whole list whenever the messages or the selection change. Empty-text messages
     * are dropped before indexing, so the index counts only shown messages: for [A with "", B with
     * "hi"], B gets index 0.
     */
    val chatMessages: StateFlow<THOTAssistChatMessages> = combine(
        _messages,
        _selectedMessageIds
    ) { messages, selected ->
        THOTAssistChatMessages(
            messages = messages
                .filter { it.text.isNotEmpty() }
                .mapIndexed { index, message -> 
                    toViewMessage(message, selected, index)
                }
        )
    }.stateIn(viewModelScope,
        SharingStarted.WhileSubscribed(),
        THOTAssistChatMessages(emptyList())
    )

    private val dateFormatter by lazy { DateToStringFormatter() }

    /**
     * Looks the ID up in the current chatMessages value, so it returns null until that flow has
     * produced the selected message, as well as when nothing is selected.
     */
    fun getFirstSelectedText(): String? {
        val selectedId = _selectedMessageIds.value.firstOrNull() ?: return null
        return chatMessages.value.messages.find { it.ID == selectedId }?.text
    }

    fun toViewMessage(
        message: ThotAssistMessage,
        selectedSet: Set<String>,
        index: Int
    ): ThotAssistViewMessage {
        // The ID depends on the list position, so a reload that shifts positions gives messages
        // new IDs and an old selection may match nothing.
        val messageId = "${message.origin}_${message.timestamp}_request_$index"
        return ThotAssistViewMessage(
            ID = messageId,
            text = message.text,
            time = dateFormatter.formatDate(Date(message.timestamp)),
            type = message.origin,
            isSelected = selectedSet.contains(messageId)
        ).apply {
            // A tap always replaces the selection with this one message.
            onTap = { selectMessage(messageId) }
            onLongPress = { toggleSelection(messageId) }
        }
    }

    private fun selectMessage(messageId: String) {
        _selectedMessageIds.value = setOf(messageId)
    }

    /**
     * Traced cases: {} becomes {id}; {id} becomes {}; {other} becomes {id}. A long press on the
     * selected message therefore clears the selection.
     */
    private fun toggleSelection(messageId: String) {
        val current = _selectedMessageIds.value
        _selectedMessageIds.value = if (current.isEmpty()) {
            setOf(messageId)
        } else if (current.contains(messageId)) {
            current - messageId
        } else {
            setOf(messageId)
        }
    }

    private fun clearSelection() {
        // Assigns an empty set; if the set is already empty, the state flow's value compares equal
        // and collectors see no new value.
        _selectedMessageIds.value = _selectedMessageIds.value.toMutableSet().apply { clear() }
    }

    /**
     * Each call starts its own fetch, so overlapping calls keep whichever result arrives last.
     */
    fun loadMessages() {
        viewModelScope.launch {
            try {
                _messages.value = fetchRemoteThotAssistMessagesUseCase.fetchMessages(callUID)
            } catch (e: Exception) {
                // On failure the previously loaded messages are kept
            }
        }
    }

    fun sendTo(destination: Set<ExternalShareSelectedDestination>) {
        viewModelScope.launch {
            // Only the first destination and the first selected text are used; if either is
            // missing, nothing is forwarded.
            destination.firstOrNull()?.let { d ->
                getFirstSelectedText()?.let { text ->
                    forwardMessageUseCase.forwardMessage(text, d.destinationId, d.getSendableType())
                }
            }
            // Runs after the forward call returns, and also when nothing was sent, so the
            // selection is cleared in both cases.
            clearSelection()
        }
    }
}
