/*
 * Builds the socket event that asks to move an external conversation to another group, made of a
 * fixed action name and a JSON payload. The constructor takes the sending user, device and
 * time-zone data together with the target group, bot, phone and conversation ids. payload puts
 * them into an outer envelope and a nested transfer request that names the same origin user as
 * transferSender.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.create.conversation.data.remote.mezu

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json
import org.json.JSONObject
import trident.com.dialoga.apps.trident.constants.DeviceType
import trident.com.dialoga.apps.trident.mezu.Emitable

class TransferGroupExternalConversationEvent(
    private val timeZoneOffset: Int,
    private val timestamp: Long,
    private val originUserId: String,
    private val destinationGroupId: String,
    private val duid: String,
    private val bot: String,
    private val tel: String,
    private val convId: String,
    private val timeZone: String,
) : Emitable {

    /**
     * This is the same for every instance and is separate from the numeric "action" entry inside
     * payload.
     */
    override val action: String
        get() = "imMessage"

    /**
     * This is a getter, so every read builds a new JSONObject and re-encodes the text. All values
     * come from the constructor's read-only fields, so repeated reads give the same content.
     */
    override val payload: JSONObject
        get() = JSONObject(
            mapOf(
                "userId" to originUserId,
                "duid" to duid,
                "deviceType" to DeviceType.Android.value,
                "timeZoneOffset" to timeZoneOffset,
                "timeZone" to timeZone,
                "tms" to timestamp,
                "action" to 200,
                // The transfer request travels as a "/whatsapp" command followed by the JSON-encoded payload
                "text" to "/whatsapp ${Json.encodeToString(Payload.serializer(), Payload(
                    type = "transferRequest",
                    groupId = destinationGroupId,
                    tel = tel,
                    bot = bot,
                    convId = convId,
                    transferSender = originUserId
                ))}"
            )
        )

    /**
     * kotlinx.serialization encodes this with its property names as the JSON keys, so renaming a
     * property changes the text that is sent.
     */
    @Serializable
    data class Payload(
        val type: String,
        val groupId: String,
        val tel: String,
        val bot: String,
        val convId: String,
        val transferSender: String,
    )
}
