/*
 * Builds an imMessage event that asks for one conversation's details. User, device and time-zone
 * fields go into a flat JSON object, and the text field holds a /whatsapp command followed by a
 * serialized Payload that names convId and next.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.create.conversation.data.remote.mezu

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json
import org.json.JSONObject
import trident.com.dialoga.apps.trident.constants.DeviceType
import trident.com.dialoga.apps.trident.mezu.Emitable

class GetExternalConversationDetailsEvent(
    private val userId: String, private val duid: String, private val convId: String,
    private val next: Long, private val timeZoneOffset: Int, private val timeZone: String,
    private val tms: Long
) : Emitable {
    override val action = "imMessage"
    override val payload: JSONObject get() {
        val payload = Payload(convId, next)
        // With convId="c1" and next=0, text becomes /whatsapp
        // {"type":"get_conv_detail","convId":"c1","next":0}, and action is fixed at 200.
        val contentMap = mapOf(
            "userId"         to userId,
            "duid"           to duid,
            "deviceType"     to DeviceType.Android.value,
            "timeZoneOffset" to timeZoneOffset,
            "timeZone"       to timeZone,
            "tms"            to tms,
            "action"         to 200,
            "text"           to "/whatsapp ${Json.encodeToString(Payload.serializer(), payload)}"
        )
        return JSONObject(contentMap)
    }

    @Serializable
    data class Payload(private val type: String, private val convId: String, private val next: Long) {
        /**
         * Pins type to get_conv_detail, so callers pass only convId and next.
         */
        constructor(convId: String, next: Long) : this("get_conv_detail", convId, next)
    }
}
