/*
 * Asks for unread group and channel counts by sending the current user's id under the
 * getGroupChannel event through emitOrQueue. With no current user nothing is sent, and a
 * JSONException silently drops the request.
 */
package trident.com.dialoga.apps.trident.comms.sockets.requester

import org.json.JSONException
import org.json.JSONObject

import trident.com.dialoga.apps.trident.comms.sockets.SocketMezuPresenceController
import trident.com.dialoga.apps.trident.domain.user.UserDataSource

class MezuUnreadGroupAndChannelCountRequester(
    private val userDataSource: UserDataSource,
    private val socketMezuPresenceController: SocketMezuPresenceController
) : UnreadGroupAndChannelCountRequester {

    override fun request() {
        userDataSource.getUser()?.let { user ->
            try {
                val json = JSONObject()
                json.put("userId", user.userId)
                socketMezuPresenceController.emitOrQueue(json, "getGroupChannel")
            } catch (ignored: JSONException) {}
        }
    }
}
