package trident.com.dialoga.apps.trident.comms.sockets

import javax.inject.Inject
import trident.com.dialoga.apps.trident.comms.sockets.socketcontroller.SocketIOController
import trident.com.dialoga.apps.trident.domain.user.UserDataSource
import trident.com.dialoga.apps.trident.pojos.PresenceState
import trident.com.dialoga.apps.trident.pojos.PresenceStateActions

/**
 * Sets the user's own status on the mezu socket: the chosen status flag on and the other selectable
 * ones off (all off for USER_AVAILABLE).
 */
class MezuPresenceStatusSwitcher @Inject constructor(
    socketController: SocketIOController,
    userDataSource: UserDataSource,
) : PresenceStatusSwitcher {

    private val emitter: PresenceStateActionsEmitter = MezuPresenceStateActionsEmitter(socketController, userDataSource)

    override fun switchStatus(presenceState: PresenceState) {
        flags.forEach { (state, on, off) -> emitter.emit(if (state == presenceState) on else off) }
    }

    private companion object {
        val flags = listOf(
            Triple(PresenceState.USER_IDLE, PresenceStateActions.W_ON, PresenceStateActions.W_OFF),
            Triple(PresenceState.USER_DO_NOT_DISTURB, PresenceStateActions.N_ON, PresenceStateActions.N_OFF),
            Triple(PresenceState.USER_COME_BACK_SOON, PresenceStateActions.R_ON, PresenceStateActions.R_OFF),
            Triple(PresenceState.USER_OUT_OF_WORK, PresenceStateActions.T_ON, PresenceStateActions.T_OFF),
        )
    }
}
