/*
 * Describes the OpenTask event as an Emitable: a fixed action name plus a JSON payload that merges
 * the request fields with constant values for device type and platform.
 */
package trident.com.dialoga.apps.trident.ui.callHolder.audio.opentask.data.remote.mezu

import org.json.JSONObject
import trident.com.dialoga.apps.trident.constants.DeviceType
import trident.com.dialoga.apps.trident.mezu.Emitable

data class MezuOpenTaskEvent(
    private val userId: String,
    private val duid: String,
    private val companyId: String,
    private val uid: String,
    private val requestId: String,
    private val language: String,
): Emitable {
    override val action: String
        get() = "imMessage"

    override val payload: JSONObject
        get() {
            // The payload is rebuilt on every read. Its numeric action key is separate from the
            // action property above, and an empty companyId stays in the JSON as an empty string
            // rather than being dropped.
            val map = mapOf(
                "action" to 348,
                "deviceType" to DeviceType.Android.value,
                "duid" to duid,
                "userId" to userId,
                "companyId" to companyId,
                "platform" to "OPENTASK",
                "uid" to uid,
                "requestId" to requestId,
                "language" to language
            )

            return JSONObject(map)
        }
}
