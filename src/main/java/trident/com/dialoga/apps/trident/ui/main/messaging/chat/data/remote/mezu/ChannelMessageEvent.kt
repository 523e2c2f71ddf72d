/*
 * Describes a chat message posted to a channel as an Emitable whose action is always "imMessage"
 * and whose payload is a new JSONObject built on every read of the property. The base map holds
 * the sender, device, text, time and channel fields, with "owner" repeating the userId value.
 * Forwarding and reply keys are appended only when their nullable constructor values are non-null.
 * Being a data class, its equality and hashing come from all seven constructor properties.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.data.remote.mezu

import org.json.JSONObject
import trident.com.dialoga.apps.trident.constants.DeviceType
import trident.com.dialoga.apps.trident.mezu.Emitable
import trident.com.dialoga.apps.trident.pojos.ImResponseTo

data class ChannelMessageEvent(
    private val userId: String,
    private val duid: String,
    private val channelId: String,
    private val text: String,
    private val tms: Long,
    private val responseTo: ImResponseTo?,
    private val userForwarding: String?
) : Emitable {
    override val action: String
        get() = "imMessage"

    override val payload: JSONObject get() {
        val map = mapOf(
            "action" to 112,
            "deviceType" to DeviceType.Android.value,
            "duid" to duid,
            "userId" to userId,
            "owner" to userId,
            "text" to text,
            "tms" to tms,
            "channelId" to channelId
        )
        val json = JSONObject(map)
        // With a null userForwarding neither "forwarded" nor "userForwarding" is written, so the
        // payload lacks both keys rather than carrying false.
        userForwarding?.let {
            json.put("forwarded", true)
            json.put("userForwarding", it)
        }
        // Add responseTo metadata if present.
        responseTo?.let { imResponse ->
            val responseJson = JSONObject()
            responseJson.put("messageId", imResponse.messageId)
            responseJson.put("ownerId", imResponse.ownerId)
            responseJson.put("text", imResponse.text)
            responseJson.put("tms", imResponse.tms)
            json.put("responseTo", responseJson)
        }
        return json
    }
}
