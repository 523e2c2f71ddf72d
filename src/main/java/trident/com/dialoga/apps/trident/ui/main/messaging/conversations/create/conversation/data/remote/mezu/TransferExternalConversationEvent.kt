/*
 * Builds the same "imMessage" Emitable event as the channel variant, except that the transfer
 * target is a user: the nested Payload carries destinationUserId under "userId" instead of a
 * channel id. The text field is "/whatsapp " plus that Payload's JSON, and originUserId is sent
 * both as the top-level userId and as transferSender.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.create.conversation.data.remote.mezu

import kotlinx.serialization.Serializable
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import org.json.JSONObject
import trident.com.dialoga.apps.trident.constants.DeviceType
import trident.com.dialoga.apps.trident.mezu.Emitable

class TransferExternalConversationEvent(
    private val timeZoneOffset: Int,
    private val tms: Long,
    private val originUserId:String,
    private val destinationUserId:String,
    private val duid:String,
    private val bot:String,
    private val tel: String,
    private val convId:String,
    private val timeZone:String
) : Emitable {

    /**
     * Its property names become the JSON keys inside the text command, so renaming one changes the
     * encoded keys.
     */
    @Serializable
    internal data class Payload(
        val type: String,
        val userId:String,
        val tel:String,
        val bot:String,
        val convId:String,
        val transferSender:String
    )

    override val action: String
        get() = "imMessage"
    /**
     * Rebuilt on each read; type is fixed to "transferRequest" and action to 200.
     */
    override val payload: JSONObject
        get() = JSONObject(
            mapOf(
                "userId" to originUserId,
                "duid" to this.duid,
                "deviceType" to DeviceType.Android.value,
                "timeZoneOffset" to timeZoneOffset,
                "timeZone" to timeZone,
                "tms" to tms,
                "action" to 200,
                "text" to "/whatsapp ${Json.encodeToString(Payload(type = "transferRequest", userId = destinationUserId, tel = tel, bot = bot,convId = convId,transferSender = originUserId))}"
            )
        )
}
