/*
 * Message that accepts a call, sent as action "imMessage" with a JSON payload of callId, userId
 * and action code 266.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.data.remote.mezu

import org.json.JSONObject

import trident.com.dialoga.apps.trident.mezu.Emitable

class AcceptWidgetCall(
    private val callId: String,
    private val userId: String
): Emitable {
    override val action: String
        get() = "imMessage"
    /**
     * Each read builds a new map and a new JSONObject from the constructor values.
     */
    override val payload: JSONObject
        get() {
            val parameters = mapOf(
                "callId" to callId,
                "userId" to userId,
                "action" to 266
            )
            return JSONObject(parameters)
        }
}
