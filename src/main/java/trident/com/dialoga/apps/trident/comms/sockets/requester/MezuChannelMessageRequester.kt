/*
 * Requests a channel's messages by reading the last request time stored for that channel and
 * sending it as next in a getChannelMessages JSON object. The object goes to emitOrQueue under the
 * "messages" event. A JSONException while building it drops the request silently, so the caller
 * gets no signal.
 */
package trident.com.dialoga.apps.trident.comms.sockets.requester

import org.json.JSONException
import org.json.JSONObject

import trident.com.dialoga.apps.trident.comms.sockets.SocketMezuPresenceController
import trident.com.dialoga.apps.trident.domain.mezu.APIRequestIntervalStore

class MezuChannelMessageRequester(
    private val socketMezuPresenceController: SocketMezuPresenceController,
    private val apiRequestIntervalStore: APIRequestIntervalStore
) : ChannelMessageRequester {

    override fun requestChannelMessages(channelId: String) {
        val nextId = apiRequestIntervalStore.getLastRequestTime(channelId)
        try {
            val json = JSONObject()
            json.put("action", "getChannelMessages")
            // The stored Long is written as a double, so values above 2^53 do not keep every
            // digit.
            json.put("next", nextId.toDouble())
            json.put("channelId", channelId)
            socketMezuPresenceController.emitOrQueue(json, "messages")
        } catch (ignored: JSONException) {}
    }
}
