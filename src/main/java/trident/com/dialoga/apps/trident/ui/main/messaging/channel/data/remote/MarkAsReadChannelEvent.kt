/*
 * Models a read receipt for a channel as an Emitable: the constructor holds the reader, device id,
 * read timestamp and time zone. The payload getter turns them into JSON sent under the shared
 * "imMessage" action.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.channel.data.remote

import kotlinx.serialization.Serializable
import org.json.JSONObject
import trident.com.dialoga.apps.trident.constants.DeviceType
import trident.com.dialoga.apps.trident.mezu.Emitable

class MarkAsReadChannelEvent(
    private val timeZoneOffset: Int,
    private val readTms: Long,
    private val userId: String,
    private val duid: String,
    private val channelId: String,
    private val timeZone: String
) : Emitable {
    override val action = "imMessage"
    /**
     * The getter builds a new JSONObject on every read. The numeric "action" entry inside the
     * payload is separate from the outer action string.
     */
    override val payload: JSONObject get() = with(mapOf(
        "action" to 229,
        "deviceType" to DeviceType.Android.value,
        "userId" to userId,
        "duid" to duid,
        "timeZoneOffset" to timeZoneOffset,
        "timeZone" to timeZone,
        "readTms" to readTms,
        "channelId" to channelId
    )) { JSONObject(this) }

    @Serializable data class Payload(
        val type: String, val userId: String, val bot: String,
        val tel: String, val convId: String, val timestamp: Long
    )
}
