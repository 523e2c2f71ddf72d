/*
 * Holds one message history with no welcome message, so it starts empty. A mutable list is the
 * working store, and after every change a copy of it is published to a StateFlow.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.data.local

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.domain.datasources.ThotAssistMessagesDataSource
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.domain.entities.ThotAssistMessage

/**
 * Single in-memory ThotAssist message history.
 */
class InMemoryThotAssistMessagesDataSource : ThotAssistMessagesDataSource {

    /**
     * The working list is never handed out. Observers only receive copies made after each change.
     */
    private var messages: MutableList<ThotAssistMessage> = mutableListOf()
    private val messagesState = MutableStateFlow<List<ThotAssistMessage>>(emptyList())

    override fun observeMessages(): Flow<List<ThotAssistMessage>> =
        messagesState.asStateFlow()

    override fun saveMessage(message: ThotAssistMessage) {
        messages.add(message)
        messagesState.value = messages.toList()
    }

    override fun clear() {
        messages.clear()
        // If the history is already empty, the new empty list equals the current value, so
        // StateFlow emits nothing.
        messagesState.value = messages.toList()
    }
}
