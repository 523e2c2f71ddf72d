package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.domain.datasource

import trident.com.dialoga.apps.trident.domain.widget.WidgetThotAssistMessage

interface WidgetThotAssistMessagesDataSource {
    fun getThotAssistMessages(chatKey: String): List<WidgetThotAssistMessage>
    /**
     * The return type is Unit?, so callers may get null.
     */
    fun saveThotAssistMessages(thotAssistMessages: List<WidgetThotAssistMessage>): Unit?
}
