/*
 * Keeps message lists in memory, keyed by chat id. Saving stores each chat's list under its
 * widgetId, and reading returns the list stored for an id.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.data.local.inmemory

import trident.com.dialoga.apps.trident.domain.widget.WidgetThotAssistChat
import trident.com.dialoga.apps.trident.domain.widget.WidgetThotAssistMessage
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.domain.datasource.WidgetThotAssistMessagesDataSource

class InMemoryWidgetThotAssistMessagesDataSource: WidgetThotAssistMessagesDataSource {
    private val messagesByChatId: MutableMap<String, List<WidgetThotAssistMessage>> = mutableMapOf()

    /**
     * A later save for the same widgetId replaces the earlier list rather than adding to it; chats
     * missing from the input keep their entries.
     */
    override fun saveThotAssistMessages(messages: List<WidgetThotAssistChat>) {
        messages.forEach {chat ->
            messagesByChatId[chat.widgetId] = chat.messages
        }
    }

    override fun getThotAssistMessages(chatId: String): List<WidgetThotAssistMessage> {
        // An unknown id gives an empty list, never null.
        return messagesByChatId[chatId] ?: listOf()
    }
}
