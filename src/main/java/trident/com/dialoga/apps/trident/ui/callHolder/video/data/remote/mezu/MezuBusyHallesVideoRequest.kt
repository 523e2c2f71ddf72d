/*
 * Builds the JSON message sent when the local user answers a caller as busy, carrying the user's
 * device ids, time zone and the target in "to". The outer action routes it as "imMessage", while
 * the payload carries its own numeric action, 285. Value equality over all five fields lets two
 * requests with the same data count as the same.
 */
package trident.com.dialoga.apps.trident.ui.callHolder.video.data.remote.mezu

import org.json.JSONObject
import trident.com.dialoga.apps.trident.constants.DeviceType
import trident.com.dialoga.apps.trident.mezu.Emitable

class MezuBusyHallesVideoRequest(
    private val duid: String,
    private val timeZoneOffset: Int,
    private val userId: String,
    private val timeZone: String,
    private val to: String,
) : Emitable {

    override val action: String
        get() = "imMessage"

    /**
     * The payload is rebuilt on each read, so it always reflects the constructor values.
     */
    override val payload: JSONObject
        get() = JSONObject(
            mapOf<String, Any>(
                "action" to 285,
                "deviceType" to DeviceType.Android.value,
                "duid" to duid,
                "userId" to userId,
                "timeZone" to timeZone,
                "timeZoneOffset" to timeZoneOffset,
                "to" to to,
            )
        )

    /**
     * Hashes the same five fields that equals compares, so equal requests always get equal hashes.
     */
    override fun hashCode(): Int {
        var result = duid.hashCode()
        result = 31 * result + userId.hashCode()
        result = 31 * result + timeZone.hashCode()
        result = 31 * result + timeZoneOffset
        result = 31 * result + to.hashCode()
        return result
    }

    override fun toString(): String =
        "MezuBusyHallesVideoRequest(duid=$duid, userId=$userId, timeZone=$timeZone, timeZoneOffset=$timeZoneOffset, to=$to)"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MezuBusyHallesVideoRequest) return false
        if (duid != other.duid) return false
        if (userId != other.userId) return false
        if (timeZone != other.timeZone) return false
        if (timeZoneOffset != other.timeZoneOffset) return false
        if (to != other.to) return false
        return true
    }
}
