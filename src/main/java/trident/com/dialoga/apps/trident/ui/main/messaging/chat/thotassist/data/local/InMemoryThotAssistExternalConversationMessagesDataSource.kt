/*
 * Keeps a separate message history for each conversation id, each held in a StateFlow in a map.
 * saveMessage and observeMessages both create an id's flow on first use. An id with no stored
 * history starts from a list holding only the welcome message, so the first saved message follows
 * it.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.data.local

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.domain.datasources.ThotAssistExternalConversationMessagesDataSource
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.domain.entities.ThotAssistMessage

/**
 * In-memory per-conversation ThotAssist message history, seeded with a welcome message.
 */
class InMemoryThotAssistExternalConversationMessagesDataSource(
    private val welcomeMessage: ThotAssistMessage
) : ThotAssistExternalConversationMessagesDataSource {

    /**
     * Entries are added on the first save or observe of an id and are never removed.
     */
    private val conversationFlows = mutableMapOf<String, MutableStateFlow<List<ThotAssistMessage>>>()

    // Copy of the stored messages, or a fresh list holding only the welcome message.
    private fun currentMessages(id: String): MutableList<ThotAssistMessage> =
        conversationFlows[id]?.value?.toMutableList() ?: mutableListOf(welcomeMessage)

    override fun saveMessage(id: String, message: ThotAssistMessage) {
        val messages = currentMessages(id)
        messages.add(message)
        // The current list is copied before the flow exists, so for a new id messages is [welcome,
        // message]. The new flow briefly holds [welcome] and is then set to that two-item list.
        val current = conversationFlows.getOrPut(id) { MutableStateFlow<List<ThotAssistMessage>>(currentMessages(id)) }
        current.value = messages.toList()
    }

    override fun observeMessages(convId: String): Flow<List<ThotAssistMessage>> {
        // Observing an unseen id creates its flow holding only the welcome message, and later
        // saves append to it.
        val current = conversationFlows.getOrPut(convId) { MutableStateFlow<List<ThotAssistMessage>>(currentMessages(convId)) }
        return current.asStateFlow()
    }
}
