/*
 * Holds assist messages per conversation id in a plain in-memory map, so they last only as long as
 * this instance.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.data.local

import trident.com.dialoga.apps.trident.domain.im.ImThotAssistChat
import trident.com.dialoga.apps.trident.domain.im.ImThotAssistMessage
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.domain.datasource.ImThotAssistMessagesDataSource

class InMemoryImThotAssistMessagesDataSource : ImThotAssistMessagesDataSource {
    private val messagesByChatId = mutableMapOf<String, List<ImThotAssistMessage>>()

    /**
     * Each chat replaces the whole entry for its convId. If the list has two chats with the same
     * convId, the later one wins. Ids that are not in the list keep their earlier messages.
     */
    override suspend fun saveAssistMessages(chatAssistMessages: List<ImThotAssistChat>) {
        chatAssistMessages.forEach { chat ->
            messagesByChatId[chat.convId] = chat.messages
        }
    }

    override fun loadAssistMessages(chatId: String): List<ImThotAssistMessage> {
        // An id that was never saved yields an empty list rather than null.
        return messagesByChatId[chatId] ?: emptyList()
    }
}
