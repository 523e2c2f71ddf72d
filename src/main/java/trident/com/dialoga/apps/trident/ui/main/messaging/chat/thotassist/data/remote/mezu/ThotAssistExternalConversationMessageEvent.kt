/*
 * Builds an "imMessage" event whose JSON payload carries device and time-zone fields, with the
 * user's message nested as a serialized Payload inside the "text" string; each read of payload
 * rebuilds it from the constructor values.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.data.remote.mezu

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json
import org.json.JSONObject
import trident.com.dialoga.apps.trident.constants.DeviceType
import trident.com.dialoga.apps.trident.mezu.Emitable

class ThotAssistExternalConversationMessageEvent(
    private val timeZoneOffset: Int,
    private val tms: Long,
    private val userId: String,
    private val duid: String,
    private val bot: String,
    private val tel: String,
    private val convId: String,
    private val timeZone: String,
    private val text: String,
) : Emitable {
    /**
     * Marked serializable so the kotlinx Json encoder can turn it into a JSON string; it holds a
     * subset of the constructor values plus a fixed type.
     */
    @Serializable
    data class Payload(
        val type: String,
        val userId: String,
        val tel: String,
        val bot: String,
        val convId: String,
        val text: String,
    )

    override val action: String
        get() = "imMessage"
    override val payload: JSONObject
        get() {
            val eventPayload = Payload(
                type = "userToThotAssistant",
                userId = userId,
                tel = tel,
                bot = bot,
                convId = convId,
                text = text,
            )
            // The encoded Payload is appended to a fixed command prefix and a space, so a receiver
            // must strip that prefix before parsing the JSON; userId appears both at this level
            // and inside that text.
            val payload = mapOf(
                "userId" to userId,
                "duid" to duid,
                "deviceType" to DeviceType.Android.value,
                "timeZoneOffset" to timeZoneOffset,
                "timeZone" to timeZone,
                "tms" to tms,
                "action" to 200,
                "text" to "/whatsapp ${Json.encodeToString(Payload.serializer(), eventPayload)}"
            )
            // JSONObject copies the map's entries, keeping numbers as numbers and the "text" value
            // as one plain string.
            return JSONObject(payload)
        }
}
