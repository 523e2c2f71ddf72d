/*
 * Passes an id and message text unchanged to the presence manager's broadcast send; it is not a
 * suspend function and keeps no state.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.member.domain.usecase

import javax.inject.Inject
import trident.com.dialoga.apps.trident.comms.sockets.MezuPresenceManager

class EmitMessageToBroadcastListUseCase @Inject constructor(
    private val mezuPresenceManager: MezuPresenceManager
) {

    fun emitMessage(
        id: String,
        msg: String
    ) {
        mezuPresenceManager.sendBroadcastMessage(id,msg)
    }
}
