/*
 * Holds one list of assistant messages with no id. It observes the list as a Flow, saves one
 * message at a time and can clear everything.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.domain.datasources

import kotlinx.coroutines.flow.Flow
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.domain.entities.ThotAssistMessage

interface ThotAssistMessagesDataSource {
    fun observeMessages(): Flow<List<ThotAssistMessage>>
    fun saveMessage(message: ThotAssistMessage): Unit?
    fun clear(): Unit?
}
