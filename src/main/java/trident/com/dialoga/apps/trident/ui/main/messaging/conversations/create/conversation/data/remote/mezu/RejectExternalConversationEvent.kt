/*
 * Describes a rejection of an external conversation as an Emitable event. Reading payload builds a
 * JSONObject with the user, device and time-zone fields and action 200. Its text field is
 * "/whatsapp " followed by the JSON encoding of a nested Payload whose type is "rejected". The
 * action property names the event "imMessage".
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.create.conversation.data.remote.mezu

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json
import org.json.JSONObject
import trident.com.dialoga.apps.trident.constants.DeviceType
import trident.com.dialoga.apps.trident.mezu.Emitable

class RejectExternalConversationEvent(
    private val timeZoneOffset: Int,
    private val tms: Long,
    private val userId: String,
    private val duid: String,
    private val bot: String,
    private val tel: String,
    private val convId: String,
    private val timeZone: String,
) : Emitable {

    /**
     * This is a getter, so every read builds a new JSONObject and encodes a fresh Payload.
     */
    override val payload: JSONObject
        get() =
            JSONObject(
                mapOf(
                    "userId" to userId,
                    "duid" to duid,
                    "deviceType" to DeviceType.Android.value,
                    "timeZoneOffset" to timeZoneOffset,
                    "timeZone" to timeZone,
                    "tms" to tms,
                    "action" to 200,
                    "text" to "/whatsapp " + Json.encodeToString(
                        Payload.serializer(),
                        Payload(type = "rejected", tel = tel, bot = bot, convId = convId, userId = userId),
                    ),
                )
            )

    /**
     * The encoded keys follow the declaration order here: type, tel, bot, convId, userId.
     */
    @Serializable
    data class Payload(
        val type: String,
        val tel: String,
        val bot: String,
        val convId: String,
        val userId: String,
    )

    override val action: String
        get() = "imMessage"
}
