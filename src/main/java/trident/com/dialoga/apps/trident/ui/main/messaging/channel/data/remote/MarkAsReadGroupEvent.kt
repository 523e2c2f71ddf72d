/*
 * Models a read receipt for a group as an Emitable sent under the "imMessage" action. It matches
 * MarkAsReadChannelEvent field for field, except that it uses groupId and a different numeric
 * action code.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.channel.data.remote

import kotlinx.serialization.Serializable
import org.json.JSONObject
import trident.com.dialoga.apps.trident.constants.DeviceType
import trident.com.dialoga.apps.trident.mezu.Emitable

class MarkAsReadGroupEvent(
    private val timeZoneOffset: Int,
    private val readTms: Long,
    private val userId: String,
    private val duid: String,
    private val groupId: String,
    private val timeZone: String
) : Emitable {
    override val action = "imMessage"
    /**
     * The payload is rebuilt from the map on every access. Its keys match the channel event's,
     * apart from "groupId" and the value of "action".
     */
    override val payload: JSONObject get() = with(mapOf(
        "action" to 228,
        "deviceType" to DeviceType.Android.value,
        "userId" to userId,
        "duid" to duid,
        "timeZoneOffset" to timeZoneOffset,
        "timeZone" to timeZone,
        "readTms" to readTms,
        "groupId" to groupId
    )) { JSONObject(this) }

    @Serializable data class Payload(
        val type: String, val userId: String, val bot: String,
        val tel: String, val convId: String, val timestamp: Long
    )
}
