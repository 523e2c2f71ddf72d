/*
 * Emitable request on the "messages" action for thot messages after nextId. Unlike the chat
 * events, its payload carries no to field, only an action string and next.
 */
package trident.com.dialoga.apps.trident.comms.sockets.requester

import org.json.JSONObject

import trident.com.dialoga.apps.trident.mezu.Emitable

class GetThotMessagesEvent(private val nextId: Long): Emitable {

    override val action: String
        get() = "messages"
    override val payload: JSONObject get() {
        val payloadMap = mapOf(
            "action" to "getTotMessages",
            "next" to nextId,
        )
        return JSONObject(payloadMap)
    }
}
