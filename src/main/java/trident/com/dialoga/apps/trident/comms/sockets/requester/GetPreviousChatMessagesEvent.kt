/*
 * Same request as GetChatMessagesEvent, but for messages before a point. The payload carries
 * "previous" where the other carries "next", and it keeps the same getChatMessages action and to
 * field.
 */
package trident.com.dialoga.apps.trident.comms.sockets.requester

import org.json.JSONObject

import trident.com.dialoga.apps.trident.mezu.Emitable

class GetPreviousChatMessagesEvent(private val previousId: Long, private val to: String): Emitable {

    override val action: String
        get() = "messages"
    override val payload: JSONObject get() {
        val payloadMap = mapOf(
            "action" to "getChatMessages",
            "previous" to previousId,
            "to" to to,
        )
        return JSONObject(payloadMap)
    }
}
