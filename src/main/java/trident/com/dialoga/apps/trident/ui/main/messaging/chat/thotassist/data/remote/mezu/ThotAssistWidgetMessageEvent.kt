/*
 * Builds an "imMessage" event for a chat message identified by chatId and messageId, as a flat
 * JSON object rebuilt from the constructor values on each read of payload.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.data.remote.mezu

import org.json.JSONObject
import trident.com.dialoga.apps.trident.constants.DeviceType
import trident.com.dialoga.apps.trident.mezu.Emitable

data class ThotAssistWidgetMessageEvent(
    private val userId: String,
    private val duid: String,
    private val chatId: String,
    private val tms: Long,
    private val text: String,
    private val messageId: String,
) : Emitable {
    override val action: String
        get() = "imMessage"
    override val payload: JSONObject
        get() {
            // Sends action 347 rather than the 343 of the other message events, and carries no
            // totConfiguration.
            val payload = mapOf(
                "action" to 347,
                "deviceType" to DeviceType.Android.value,
                "duid" to duid,
                "userId" to userId,
                "text" to text,
                "tms" to tms,
                "chatId" to chatId,
                "messageId" to messageId
            )
            return JSONObject(payload)
        }
}
