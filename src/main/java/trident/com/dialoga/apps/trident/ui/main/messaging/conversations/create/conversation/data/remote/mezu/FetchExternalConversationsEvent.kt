/*
 * Builds an imMessage event whose payload is a flat JSON object of user, device and time-zone
 * fields, plus a text field holding a /whatsapp command that carries a serialized request for
 * conversations. The getter rebuilds the map and the nested Payload on every read.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.create.conversation.data.remote.mezu

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json
import org.json.JSONObject
import trident.com.dialoga.apps.trident.constants.DeviceType
import trident.com.dialoga.apps.trident.mezu.Emitable

data class FetchExternalConversationsEvent(
    private val userId: String, private val duid: String, private val timeZoneOffset: Int,
    private val timeZone: String, private val tms: Long, private val next: Long
) : Emitable {
    override val action = "imMessage"
    override val payload: JSONObject get() {
        val payload = Payload(next)
        // With next=5, text becomes /whatsapp {"type":"get_convs","next":5,"i":"ext"}, because the
        // private properties serialize under their own names.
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
    data class Payload(
        private val type: String, private val next: Long, private val i: String
    ) {
        constructor(next: Long) : this("get_convs", next, "ext")
    }
}
