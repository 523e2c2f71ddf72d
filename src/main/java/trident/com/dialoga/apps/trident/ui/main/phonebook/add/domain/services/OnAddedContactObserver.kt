/*
 * Sends add-contact outcome markers as strings through one buffered channel that other code reads
 * via getChannel. Each broadcast launches a coroutine in TridentScope, so callers return at once
 * and never suspend. When the buffer is full, the send waits inside that coroutine. Each element
 * of a Channel goes to only one receiver.
 */
package trident.com.dialoga.apps.trident.ui.main.phonebook.add.domain.services

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import trident.com.dialoga.apps.trident.TridentScope

class OnAddedContactObserver(
    private val tridentScope: TridentScope
) {
    private val channel = Channel<String>(Channel.BUFFERED)

    fun broadcastOnContactAddedErrorEvent(){
        tridentScope.launch {
            channel.send(getAddedContactErrorEvent())
        }
    }

    fun broadcastOnContactAddedEvent(){
        tridentScope.launch {
            channel.send(getAddedContactEvent())
        }
    }

    fun getChannel(): Channel<String> {
        return channel
    }

    companion object {

        private const val ADDED_CONTACT_EVENT = "added_contact"
        private const val ADDED_CONTACT_ERROR_EVENT = "added_contact_error"

        /**
         * Receivers compare incoming strings against these getters to tell success from error.
         */
        fun getAddedContactEvent() = ADDED_CONTACT_EVENT
        fun getAddedContactErrorEvent() = ADDED_CONTACT_ERROR_EVENT

    }
}
