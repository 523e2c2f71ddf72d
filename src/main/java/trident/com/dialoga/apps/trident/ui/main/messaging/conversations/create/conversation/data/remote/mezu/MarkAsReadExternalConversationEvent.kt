/*
 * Builds the outgoing socket message that marks an external conversation as read. The payload
 * pairs device and time-zone metadata with a text field holding a "/whatsapp " prefix followed by
 * the JSON encoding of the nested Payload, so the read timestamp, bot, tel and conversation id
 * travel as one string.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.create.conversation.data.remote.mezu

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json
import org.json.JSONObject
import trident.com.dialoga.apps.trident.constants.DeviceType
import trident.com.dialoga.apps.trident.mezu.Emitable

class MarkAsReadExternalConversationEvent(
    private val timeZoneOffset: Int,
    private val timestamp: Long,
    private val tms: Long,
    private val userId: String,
    private val duid: String,
    private val convId: String,
    private val bot: String,
    private val tel: String,
    private val timeZone: String
): Emitable {

    override val action: String
        get() = "imMessage"
    /**
     * Built fresh on each access from the constructor values, so repeated reads give equal but
     * separate JSONObject instances.
     */
    override val payload: JSONObject
        get() = JSONObject(
            mapOf(
                "userId" to this.userId,
                "duid" to this.duid,
                "deviceType" to DeviceType.Android.value,
                "timeZoneOffset" to this.timeZoneOffset,
                "timeZone" to this.timeZone,
                "tms" to this.tms,
                "action" to 200,
                "text" to "/whatsapp ${Json.encodeToString(
                    Payload.serializer(),
                    Payload(type = "agentReadTimestamp", userId = this.userId, timestamp = this.timestamp, bot = this.bot, tel = this.tel, convId = this.convId)
                )}")
        )


    /**
     * Its property order sets the key order in the encoded text.
     */
    @Serializable
    data class Payload(
        val type: String,
        val userId: String,
        val bot: String,
        val tel: String,
        val convId: String,
        val timestamp: Long
    )
}
