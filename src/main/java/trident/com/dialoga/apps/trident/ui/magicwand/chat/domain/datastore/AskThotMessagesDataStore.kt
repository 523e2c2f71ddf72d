/*
 * Holds the chat message history: callers save one message at a time and observe the whole list as
 * a Flow.
 */
package trident.com.dialoga.apps.trident.ui.magicwand.chat.domain.datastore

import kotlinx.coroutines.flow.Flow
import trident.com.dialoga.apps.trident.ui.magicwand.chat.domain.entities.AskThotMessage

interface AskThotMessagesDataStore {

    fun saveMessage(message: AskThotMessage)

    fun observeMessages(): Flow<List<AskThotMessage>>
}
