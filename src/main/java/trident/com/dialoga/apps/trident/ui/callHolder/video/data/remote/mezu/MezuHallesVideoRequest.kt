/*
 * Builds the message that starts a video call, carrying the room name under "text" along with the
 * user's ids, time zone and the callee in "to".
 */
package trident.com.dialoga.apps.trident.ui.callHolder.video.data.remote.mezu

import org.json.JSONObject
import trident.com.dialoga.apps.trident.constants.DeviceType
import trident.com.dialoga.apps.trident.mezu.Emitable

/**
 * It overrides neither equals nor hashCode, so two requests built from the same values still
 * compare unequal.
 */
class MezuHallesVideoRequest(
    private val timeZoneOffset: Int,
    private val duid: String,
    private val userId: String,
    private val text: String,
    private val timeZone: String,
    private val to: String,
) : Emitable {

    override val action: String
        get() = "imMessage"

    override val payload: JSONObject
        get() = JSONObject(
            mapOf(
                "action" to 116,
                "deviceType" to DeviceType.Android.value,
                "duid" to duid,
                "userId" to userId,
                "text" to text,
                "timeZone" to timeZone,
                "timeZoneOffset" to timeZoneOffset,
                "to" to to,
            )
        )
}
