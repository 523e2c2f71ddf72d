/*
 * Message that accepts a chat, sent as action "imMessage" with a JSON payload of chatId, userId
 * and action code 224.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.data.remote.mezu

import org.json.JSONObject

import trident.com.dialoga.apps.trident.mezu.Emitable

class AcceptWidgetChat(
    private val chatId: String,
    private val userId: String
): Emitable {
    override val action: String
        get() = "imMessage"
    /**
     * Each read builds a new JSONObject from the constructor values.
     */
    override val payload: JSONObject
        get() {
            val parameters = mapOf(
                "chatId" to chatId,
                "userId" to userId,
                "action" to 224
            )
            return JSONObject(parameters)
        }
}
