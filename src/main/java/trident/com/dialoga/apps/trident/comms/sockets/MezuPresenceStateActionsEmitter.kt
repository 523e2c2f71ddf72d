/*
 * Turns each presence state action into an "updatePresence" socket event stamped with the current
 * user's ids, the emit time and the Android device type. The event goes straight through
 * SocketIOController rather than the presence controller. Nothing is sent when no user is stored.
 */
package trident.com.dialoga.apps.trident.comms.sockets

import java.util.Date
import org.json.JSONObject
import trident.com.dialoga.apps.trident.comms.sockets.socketcontroller.SocketIOController
import trident.com.dialoga.apps.trident.constants.DeviceType
import trident.com.dialoga.apps.trident.domain.user.UserDataSource
import trident.com.dialoga.apps.trident.pojos.PresenceStateActions

internal class MezuPresenceStateActionsEmitter(
    private val socketController: SocketIOController,
    private val userDataSource: UserDataSource
) : PresenceStateActionsEmitter {

    override fun emit(action: PresenceStateActions) {
        val user = userDataSource.getUser() ?: return
        // The millisecond timestamp is taken when emit runs, not when the action occurred.
        val json = JSONObject().apply {
            put("userId", user.userId)
            put("duid", user.duid)
            put("timestamp", Date().time)
            // Each action maps to its letter followed by 1 for ON or 0 for OFF, so N_OFF becomes
            // "N0". Because this when is used as a value with no else branch, every
            // PresenceStateActions constant needs a branch or the code does not compile.
            put(
                "type",
                when (action) {
                    PresenceStateActions.W_ON -> "W1"
                    PresenceStateActions.W_OFF -> "W0"

                    PresenceStateActions.N_ON -> "N1"
                    PresenceStateActions.N_OFF -> "N0"

                    PresenceStateActions.C_ON -> "C1"
                    PresenceStateActions.C_OFF -> "C0"

                    PresenceStateActions.L_ON -> "L1"
                    PresenceStateActions.L_OFF -> "L0"

                    PresenceStateActions.B_ON -> "B1"
                    PresenceStateActions.B_OFF -> "B0"

                    PresenceStateActions.O_ON -> "O1"
                    PresenceStateActions.O_OFF -> "O0"

                    PresenceStateActions.R_ON -> "R1"
                    PresenceStateActions.R_OFF -> "R0"

                    PresenceStateActions.T_ON -> "T1"
                    PresenceStateActions.T_OFF -> "T0"

                    PresenceStateActions.P_ON -> "P1"
                    PresenceStateActions.P_OFF -> "P0"
                }
            )
            put("deviceType", DeviceType.Android.value)
        }

        socketController.emit(json, "updatePresence")
    }
}
