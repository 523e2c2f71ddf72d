/*
 * Pairs a local and a remote CallMediaDevice; each defaults to a device whose deviceType is -1.
 */
package trident.com.dialoga.apps.trident.mezu.calllog.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CallMediaDevices(
    @Json(name = "local") val local: CallMediaDevice = CallMediaDevice(),
    @Json(name = "remote") val remote: CallMediaDevice = CallMediaDevice(),
)
