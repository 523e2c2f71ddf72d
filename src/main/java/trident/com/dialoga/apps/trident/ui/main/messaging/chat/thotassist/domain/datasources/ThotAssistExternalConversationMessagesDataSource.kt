/*
 * Stores and streams assistant messages by external conversation id. saveMessage takes one message
 * for an id, and observeMessages returns a Flow of lists for an id.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.domain.datasources

import kotlinx.coroutines.flow.Flow
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.domain.entities.ThotAssistMessage

interface ThotAssistExternalConversationMessagesDataSource {
    fun saveMessage(id: String, message: ThotAssistMessage): Unit?
    fun observeMessages(id: String): Flow<List<ThotAssistMessage>>
}
