/*
 * Builds the socket message that asks for the TPV list: the action is tpv, and the JSON payload
 * carries credentials, the device id, the Android device type and time zone data.
 */
package trident.com.dialoga.apps.trident.ui.callHolder.audio.payment.data.remote.mezu

import org.json.JSONObject

import trident.com.dialoga.apps.trident.constants.DeviceType
import trident.com.dialoga.apps.trident.mezu.Emitable

class FetchCallTPVsEvent(
    private val timeZoneOffset: Int,
    private val timestamp: Long,
    private val userId: String,
    private val token: String,
    private val duid: String,
    private val timeZone: String): Emitable {

    override val action: String get() {
        return "tpv"
    }

    /**
     * The timestamp is sent under the key tms, and the offset and timestamp stay numbers, not
     * strings.
     */
    override val payload: JSONObject get() {
        return JSONObject(mapOf(
            "userId" to userId,
            "token" to token,
            "duid" to duid,
            "deviceType" to DeviceType.Android.value,
            "timeZone" to timeZone,
            "timeZoneOffset" to timeZoneOffset,
            "tms" to timestamp
        ))
    }
}
