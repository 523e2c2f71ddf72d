/*
 * Shows one conversation's log as selectable chat messages and forwards the selected text to a
 * share destination. The list is loaded once and combined with a set of selected message IDs, so
 * every tap or long press rebuilds the view messages with fresh isSelected flags. The IDs are the
 * strings createViewMessage derives, and getFirstSelectedText maps them back to text through the
 * current message state. sendTo uses up that selection off the main thread and then empties it.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.view.externalConversationLog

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
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.DateToStringFormatter
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.cellcontrollers.DependencyProvider
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.domain.entities.ThotAssistMessage
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.domain.usecases.ForwardMessageUseCase
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.domain.usecases.LoadThotAssistImLogMessagesUseCase
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.view.common.THOTAssistChatMessages
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.view.common.ThotAssistViewMessage
import trident.com.dialoga.apps.trident.ui.shareWith.view.ExternalShareSelectedDestination

class ThotAssistExternalConversationLogViewModel @AssistedInject constructor(
    @Assisted convId: String,
    loadMessagesUseCase: LoadThotAssistImLogMessagesUseCase,
    private val forwardMessageUseCase: ForwardMessageUseCase
) : ViewModel() {

    /**
     * Dagger generates this factory: convId is supplied at creation time, while the use cases are
     * injected.
     */
    @AssistedFactory
    interface Factory {
        fun create(convId: String): ThotAssistExternalConversationLogViewModel
    }

    private val selectedDestinations = MutableStateFlow(emptySet<String>())
    /**
     * Starts false and only tracks the selection while something collects it.
     */
    val hasSelection: StateFlow<Boolean> = selectedDestinations.map { it.isNotEmpty() }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), false)

    private val dateFormatter: DateToStringFormatter by lazy {
        DependencyProvider(4).invoke() as DateToStringFormatter
    }

    /**
     * flowOf emits the single list loaded here in the initializer, so the log is never reloaded.
     * Messages with empty text are dropped before indexing, so the indices count only the kept
     * messages.
     */
    val messages: StateFlow<THOTAssistChatMessages> =
        combine(flowOf(loadMessagesUseCase.loadImLogMessages(convId)), selectedDestinations) {
                messages,
                selectedMessages ->
            THOTAssistChatMessages(
                messages
                    .filter { it.text.isNotEmpty() }
                    .mapIndexed { index, message ->
                        createViewMessage(message, selectedMessages, index)
                    }
            )
        }
            .stateIn(
                viewModelScope,
                SharingStarted.WhileSubscribed(),
                THOTAssistChatMessages(emptyList())
            )

    fun getFirstSelectedText(): String? {
        for (selected in selectedDestinations.value) {
            // Only the first ID the set yields is looked up. If that ID matches no current
            // message, the result is null and no other selected ID is tried.
            return messages.value.messages.firstOrNull { it.ID == selected }?.text;
        }
        return null;
    }
    fun createViewMessage(
        message: ThotAssistMessage,
        selectedMessages: Set<String>,
        i: Int
    ): ThotAssistViewMessage {
        // For origin A, timestamp 1000 and index 2 this gives A_1000_request_2. Two messages with
        // the same origin and timestamp still differ by their index.
        val messageId =
            "${message.origin}_${message.timestamp}_request_$i"
        val viewMessage = ThotAssistViewMessage(
            messageId,
            text = message.text,
            time = dateFormatter.formatDate(Date(message.timestamp)),
            type = message.origin,
            isSelected = selectedMessages.contains(messageId),
        )
        viewMessage.onTap = { selectDestination(this, messageId) }
        // A tap always leaves exactly this message selected, while a long press goes through
        // toggleDestination.
        viewMessage.onLongPress = { toggleDestination(this, messageId) }
        return viewMessage
    }

    private fun selectDestination(model: ThotAssistExternalConversationLogViewModel, s: String) {
        model.selectedDestinations.update { _ ->
            return@update setOf(s)
        }
    }

    /**
     * When something is already selected, a long press removes a selected message and replaces the
     * selection with any other message. For example, {a} then b gives {b}, and b again gives an
     * empty set. With nothing selected, the message is simply added.
     */
    private fun toggleDestination(model: ThotAssistExternalConversationLogViewModel, s: String) {
        if (model.selectedDestinations.value.isNotEmpty()) {
            model.selectedDestinations.update {
                if (it.contains(s)) {
                    it - s
                }
                else {
                    setOf(s)
                }
            }
            return
        }
        model.selectedDestinations.update {
            if (it.contains(s)) {
                it - s
            }
            else {
                it + s
            }
        }
    }

    // Forwards the selected message text to the first destination, then clears the selection
    fun sendTo(destinations: Set<ExternalShareSelectedDestination>) {
        // clearSelection is still reached when there is no destination or no selected text, so an
        // empty lookup drops the selection too.
        viewModelScope.launch(Dispatchers.IO) {
            val selectedDestination = destinations.firstOrNull()
            if (selectedDestination != null) {
                val text = getFirstSelectedText()
                if (text != null) {
                    forwardMessageUseCase.forwardMessage(
                        text,
                        selectedDestination.destinationId,
                        selectedDestination.getSendableType()
                    )
                }
            }
            clearSelection()
        }
    }

    private fun clearSelection() {
        // The new empty set makes the flow emit only if something was selected, since StateFlow
        // skips a value equal to the current one.
        selectedDestinations.value = selectedDestinations.value.toMutableSet().apply { clear() }
    }

    companion object {
        fun provideThotAssistExternalConversationLogViewModel(
            factory: Factory,
            convId: String
        ): ViewModelProvider.Factory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // modelClass is ignored. Every request gets a new instance for the captured
                // convId, and the unchecked cast relies on the caller asking for this type.
                return factory.create(convId) as T
            }
        }
    }

}
