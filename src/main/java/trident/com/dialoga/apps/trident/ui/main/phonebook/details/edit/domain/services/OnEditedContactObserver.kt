/*
 * Signals contact edits by pushing a fixed marker string into a buffered channel that listeners
 * receive from.
 */
package trident.com.dialoga.apps.trident.ui.main.phonebook.details.edit.domain.services

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import trident.com.dialoga.apps.trident.TridentScope

class OnEditedContactObserver(
        private val tridentScope: TridentScope) {
    val channel = Channel<String>(Channel.BUFFERED)

    fun broadcastOnContactEditedEvent() {
        // Sending happens in a coroutine in tridentScope, so a full buffer suspends that coroutine
        // and not the caller.
        tridentScope.launch {
            channel.send("edited_contact")
        }
    }
}
