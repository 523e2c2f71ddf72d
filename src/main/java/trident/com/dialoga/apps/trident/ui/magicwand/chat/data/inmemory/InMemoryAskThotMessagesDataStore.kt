/*
 * Keeps all chat messages as one list in a state flow, where saving a known ID replaces that
 * message and a new ID appends it, so observers get the whole list each time.
 */
package trident.com.dialoga.apps.trident.ui.magicwand.chat.data.inmemory

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import trident.com.dialoga.apps.trident.ui.magicwand.chat.domain.datastore.AskThotMessagesDataStore
import trident.com.dialoga.apps.trident.ui.magicwand.chat.domain.entities.AskThotMessage

class InMemoryAskThotMessagesDataStore : AskThotMessagesDataStore {

    private val messagesFlow = MutableStateFlow<List<AskThotMessage>>(emptyList())

    override fun saveMessage(message: AskThotMessage) {
        // update reruns this lambda if another thread changed the list meanwhile, so concurrent
        // saves do not lose each other.
        messagesFlow.update { current ->
            val index = current.indexOfFirst { it.ID == message.ID }
            if (index == -1) {
                current + message
            } else {
                // A replacement keeps its original position, so resaving b in [a, b, c] gives [a,
                // b', c].
                current.toMutableList().apply {
                    this[index] = message
                }
            }
        }
    }

    override fun observeMessages(): Flow<List<AskThotMessage>> {
        return messagesFlow.asStateFlow()
    }

}
