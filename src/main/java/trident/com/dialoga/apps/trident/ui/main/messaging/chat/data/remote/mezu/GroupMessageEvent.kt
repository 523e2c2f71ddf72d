/*
 * Describes a chat message posted to a group as an Emitable with action "imMessage", whose payload
 * is rebuilt as a new JSONObject on each read. It has the same layout as the channel message
 * except for a different "action" number and a "groupId" key. The forwarding keys appear only for
 * a non-null userForwarding. The data class derives equality and hashing from all seven
 * constructor properties.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.data.remote.mezu

import org.json.JSONObject
import trident.com.dialoga.apps.trident.constants.DeviceType
import trident.com.dialoga.apps.trident.mezu.Emitable
import trident.com.dialoga.apps.trident.pojos.ImResponseTo

data class GroupMessageEvent(
    private val userId: String,
    private val duid: String,
    private val groupId: String,
    private val text: String,
    private val tms: Long,
    private val responseTo: ImResponseTo?,
    private val userForwarding: String?
) : Emitable {
    override val action: String
        get() = "imMessage"

    override val payload: JSONObject get() {
        val map = mapOf(
            "action" to 113,
            "deviceType" to DeviceType.Android.value,
            "duid" to duid,
            "userId" to userId,
            "owner" to userId,
            "text" to text,
            "tms" to tms,
            "groupId" to groupId
        )
        val json = JSONObject(map)
        userForwarding?.let {
            json.put("forwarded", true)
            json.put("userForwarding", it)
        }
        // Copies four fields of the quoted message into a separate object nested under
        // "responseTo" rather than flattening them into the top level.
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
