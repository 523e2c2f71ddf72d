/*
 * Requests a group's messages by sending the group's stored last request time as next in a
 * getGroupMessages object. The object goes through emitOrQueue under the "messages" event. A
 * JSONException while building it drops the request without telling the caller.
 */
package trident.com.dialoga.apps.trident.comms.sockets.requester

import org.json.JSONException
import org.json.JSONObject

import trident.com.dialoga.apps.trident.comms.sockets.SocketMezuPresenceController
import trident.com.dialoga.apps.trident.domain.mezu.APIRequestIntervalStore

class MezuGroupMessageRequester(
    private val socketMezuPresenceController: SocketMezuPresenceController,
    private val apiRequestIntervalStore: APIRequestIntervalStore
) : GroupMessageRequester {

    override fun requestGroupMessages(groupId: String) {
        val nextId = apiRequestIntervalStore.getLastRequestTime(groupId)
        try {
            val json = JSONObject()
            json.put("action", "getGroupMessages")
            json.put("next", nextId.toDouble())
            json.put("groupId", groupId)
            socketMezuPresenceController.emitOrQueue(json, "messages")
        } catch (ignored: JSONException) {}
    }
}
