/*
 * Describes an Emitable message with action "imMessage" whose payload packs the fixed code 320,
 * the Android device type and the five constructor values.
 */
package trident.com.dialoga.apps.trident.ui.callHolder.video.data.remote.mezu

import org.json.JSONObject
import trident.com.dialoga.apps.trident.constants.DeviceType
import trident.com.dialoga.apps.trident.mezu.Emitable

class MezuAcceptIncomingHallesVideoRequest(
    private val duid: String,
    private val timeZoneOffset: Int,
    private val userId: String,
    private val timeZone: String,
    private val to: String
) : Emitable {
    override val action: String
        get() = "imMessage"

    /**
     * A new JSONObject is built on every read, so changes made to one returned payload are not
     * seen by the next.
     */
    override val payload: JSONObject
        get() {
            return JSONObject(mapOf(
                "action" to 320,
                "deviceType" to DeviceType.Android.value,
                "duid" to duid,
                "userId" to userId,
                "timeZone" to timeZone,
                "timeZoneOffset" to timeZoneOffset,
                "to" to to,
            ))
        }
}
