/*
 * Builds a request that goes out through an Emitable channel under the fixed action "imMessage".
 * Its payload combines the constructor values with a fixed numeric action code and the Android
 * device type.
 */
package trident.com.dialoga.apps.trident.ui.callHolder.video.data.remote.mezu

import org.json.JSONObject
import trident.com.dialoga.apps.trident.constants.DeviceType
import trident.com.dialoga.apps.trident.mezu.Emitable

class MezuRejectHallesVideoRequest(
    private val duid: String,
    private val timeZoneOffset: Int,
    private val userId: String,
    private val timeZone: String,
    private val to: String,

    ) : Emitable {

    override val action: String get() = "imMessage"
    /**
     * This is a getter, so a new JSONObject is built from the constructor values each time it is
     * read.
     */
    override val payload: JSONObject get() =
        JSONObject(
            mapOf(
                "action" to 286,
                "deviceType" to DeviceType.Android.value,
                "duid" to duid,
                "userId" to userId,
                "timeZone" to timeZone,
                "timeZoneOffset" to timeZoneOffset,
                "to" to to,
            )
        )
}
