/*
 * Describes rejecting an incoming transfer of an external conversation as an Emitable event. Its
 * payload has the same outer fields and action 200 as the plain rejection event. The text after
 * "/whatsapp " encodes a Payload of type "transferRejected", and the action property names the
 * event "imMessage".
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.create.conversation.data.remote.mezu

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json
import org.json.JSONObject
import trident.com.dialoga.apps.trident.constants.DeviceType
import trident.com.dialoga.apps.trident.mezu.Emitable

class RejectIncomingExternalConversationTransferEvent(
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
     * This is recomputed on each read, and userId appears both as an outer field and inside the
     * encoded text.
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
                        Payload(
                            type = "transferRejected",
                            userId = userId,
                            tel = tel,
                            bot = bot,
                            convId = convId,
                        ),
                    ),
                )
            )

    /**
     * The encoded keys follow declaration order: type, userId, tel, bot, convId, which differs
     * from the key order in the plain rejection event's Payload.
     */
    @Serializable
    data class Payload(
        val type: String,
        val userId: String,
        val tel: String,
        val bot: String,
        val convId: String,
    )

    override val action: String
        get() = "imMessage"
}
