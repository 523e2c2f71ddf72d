/*
 * Storage contract for assist messages: whole chats are saved in bulk, and the messages are read
 * back later for one chat key.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.domain.datasource

import trident.com.dialoga.apps.trident.domain.widget.WidgetThotAssistChat
import trident.com.dialoga.apps.trident.domain.widget.WidgetThotAssistMessage

interface WidgetThotAssistMessagesDataSource {
    fun getThotAssistMessages(chatKey: String): List<WidgetThotAssistMessage>
    /** Stores each chat's messages under its widget id. */
    fun saveThotAssistMessages(chats: List<WidgetThotAssistChat>)
}
