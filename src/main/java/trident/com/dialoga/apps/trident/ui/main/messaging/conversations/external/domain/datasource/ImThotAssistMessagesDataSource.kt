/*
 * Contract for keeping assist messages per conversation: saving suspends and takes whole chats,
 * while loading is a non-suspending call that returns one conversation's messages.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.domain.datasource

import trident.com.dialoga.apps.trident.domain.im.ImThotAssistChat
import trident.com.dialoga.apps.trident.domain.im.ImThotAssistMessage

interface ImThotAssistMessagesDataSource {
    /** Stores each chat's messages under its conversation id. */
    suspend fun saveAssistMessages(chats: List<ImThotAssistChat>)
    fun loadAssistMessages(conversationId: String): List<ImThotAssistMessage>
}
