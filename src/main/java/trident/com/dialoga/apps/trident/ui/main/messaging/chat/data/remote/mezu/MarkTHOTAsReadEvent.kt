/*
 * Emitable carrying only a message id under "id", a status integer and a fixed "action" number,
 * with no user, device or recipient fields; its payload is rebuilt on each read.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.data.remote.mezu

import org.json.JSONObject
import trident.com.dialoga.apps.trident.mezu.Emitable

class MarkTHOTAsReadEvent(
    private val messageStatus: Int,
    private val messageId: String
) : Emitable {

    override val action: String
        get() = "imMessage"

    override val payload: JSONObject get() {
        val map = mapOf(
            "messageStatus" to messageStatus,
            "action" to 114,
            "id" to messageId
        )
        return JSONObject(map)
    }
}
