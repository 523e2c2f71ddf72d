/*
 * Keeps a separate message history for each widget id in a map of StateFlows, seeded with the
 * welcome message. Both saving and observing create an id's flow on first use. Each save appends
 * to a copy of the current list and publishes that copy.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.data.local

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.domain.datasources.ThotAssistWidgetMessagesDataSource
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.domain.entities.ThotAssistMessage

class InMemoryThotAssistWidgetMessagesDataSource(
    private val welcomeMessage: ThotAssistMessage
) : ThotAssistWidgetMessagesDataSource {

    /**
     * Keyed by widget id. Entries are created lazily and never removed.
     */
    private val widgetFlows = mutableMapOf<String, MutableStateFlow<List<ThotAssistMessage>>>()

    // Copy of the stored messages, or a fresh list holding only the welcome message.
    private fun currentMessages(id: String): MutableList<ThotAssistMessage> =
        widgetFlows[id]?.value?.toMutableList() ?: mutableListOf(welcomeMessage)

    override fun saveMessage(id: String, message: ThotAssistMessage) {
        val messages = currentMessages(id)
        messages.add(message)
        // For a new id, messages already holds [welcome, message], and that list replaces the
        // [welcome] the new flow starts with.
        val current = widgetFlows.getOrPut(id) { MutableStateFlow<List<ThotAssistMessage>>(currentMessages(id)) }
        current.value = messages.toList()
    }

    override fun observeMessages(widgetId: String): Flow<List<ThotAssistMessage>> {
        // Observing before any save still yields a one-item list containing the welcome message.
        val current = widgetFlows.getOrPut(widgetId) { MutableStateFlow<List<ThotAssistMessage>>(currentMessages(widgetId)) }
        return current.asStateFlow()
    }
}
