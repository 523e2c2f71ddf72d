/*
 * Before-logout step that emits an imMessage socket event built from the stored user. The payload
 * holds an action code, the userId, the Android device type and the duid. When no user is stored,
 * nothing is sent.
 */
package trident.com.dialoga.apps.trident.domain.useCases.logout.beforeLogout

import androidx.compose.runtime.internal.StabilityInferred

import org.json.JSONObject

import trident.com.dialoga.apps.trident.comms.sockets.socketcontroller.SocketIOController
import trident.com.dialoga.apps.trident.constants.DeviceType
import trident.com.dialoga.apps.trident.domain.user.UserDataSource

@StabilityInferred(parameters = 0)
class ExternalConversationSilentCloseBeforeLogout(
    private val socketController: SocketIOController,
    private val userDataSource: UserDataSource
) : BeforeLogoutExecutor {

    override fun execute() {
        // With no user there are no ids to send, so the step returns quietly and the rest of
        // logout goes on.
        val user = userDataSource.getUser() ?: return
        val action = JSONObject().apply {
            put("action", 308)
            put("userId", user.userId)
            put("deviceType", DeviceType.Android.value)
            put("duid", user.duid)
        }
        socketController.emit(action, "imMessage")
    }
}
