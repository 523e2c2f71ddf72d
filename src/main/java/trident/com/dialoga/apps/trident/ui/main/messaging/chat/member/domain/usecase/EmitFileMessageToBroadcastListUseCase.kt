/*
 * Forwards a file message and its id unchanged to the presence manager's broadcast send, without
 * transforming or checking either value.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.member.domain.usecase

import javax.inject.Inject
import trident.com.dialoga.apps.trident.comms.sockets.MezuPresenceManager

class EmitFileMessageToBroadcastListUseCase @Inject constructor(
    private val mezuPresenceManager: MezuPresenceManager
) {
    operator fun invoke(id: String, msg: String) {
        mezuPresenceManager.sendBroadcastMessage(id, msg)
    }
}
