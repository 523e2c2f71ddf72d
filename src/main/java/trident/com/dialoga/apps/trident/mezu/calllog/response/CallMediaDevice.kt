/*
 * Holds a device type code, which defaults to -1 when it is not supplied.
 */
package trident.com.dialoga.apps.trident.mezu.calllog.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CallMediaDevice(
    @Json(name = "deviceType") val deviceType: Int = -1,
)
