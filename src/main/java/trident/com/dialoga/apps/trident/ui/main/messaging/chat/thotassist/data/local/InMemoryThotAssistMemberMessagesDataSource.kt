/*
 * Keeps a separate message history for each member id in a map of StateFlows. Saving and observing
 * share one list per member, which starts with the welcome message. Each save copies the current
 * list, appends to the copy, and publishes it, so earlier emitted lists are never changed.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.data.local

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.domain.datasources.ThotAssistMemberMessagesDataSource
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.domain.entities.ThotAssistMessage

class InMemoryThotAssistMemberMessagesDataSource(
    private val welcomeMessage: ThotAssistMessage
) : ThotAssistMemberMessagesDataSource {

    /**
     * Keyed by member id. The first save or observe of an id adds its entry, and entries are never
     * removed.
     */
    private val memberFlows = mutableMapOf<String, MutableStateFlow<List<ThotAssistMessage>>>()

    // Copy of the stored messages, or a fresh list holding only the welcome message.
    private fun currentMessages(id: String): MutableList<ThotAssistMessage> =
        memberFlows[id]?.value?.toMutableList() ?: mutableListOf(welcomeMessage)

    override fun saveMessage(id: String, message: ThotAssistMessage) {
        val messages = currentMessages(id)
        messages.add(message)
        // For a new id, the flow is created holding only [welcome] and is at once replaced by
        // [welcome, message].
        val current = memberFlows.getOrPut(id) { MutableStateFlow<List<ThotAssistMessage>>(currentMessages(id)) }
        current.value = messages.toList()
    }

    override fun observeMessages(memberId: String): Flow<List<ThotAssistMessage>> {
        // Creates the member's flow if missing, so a collector sees the welcome message before
        // anything has been saved.
        val current = memberFlows.getOrPut(memberId) { MutableStateFlow<List<ThotAssistMessage>>(currentMessages(memberId)) }
        return current.asStateFlow()
    }
}
