package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.domain.datasource

import trident.com.dialoga.apps.trident.domain.im.ImThotAssistMessage

interface ImThotAssistMessagesDataSource {
    /**
     * The nullable Unit result carries no data; callers can only tell null from non-null.
     */
    fun saveAssistMessages(messages: List<ImThotAssistMessage>): Unit?
    fun loadAssistMessages(conversationId: String): List<ImThotAssistMessage>
}
