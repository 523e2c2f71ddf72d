/*
 * Emitable request, sent under the "messages" action, for chat messages after nextId. Its payload
 * is rebuilt on every read from getChatMessages, next and to.
 */
package trident.com.dialoga.apps.trident.comms.sockets.requester

import org.json.JSONObject

import trident.com.dialoga.apps.trident.mezu.Emitable

class GetChatMessagesEvent(private val nextId: Long, private val to: String): Emitable {

    override val action: String
        get() = "messages"
    override val payload: JSONObject get() {
        val payloadMap = mapOf(
            "action" to "getChatMessages",
            "next" to nextId,
            "to" to to,
        )
        return JSONObject(payloadMap)
    }
}
