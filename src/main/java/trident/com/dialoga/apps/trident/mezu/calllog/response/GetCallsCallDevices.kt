/*
 * Pairs the local and remote devices of a call; either side missing from JSON becomes a default
 * device.
 */
package trident.com.dialoga.apps.trident.mezu.calllog.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetCallsCallDevices(
    @Json(name="local")
    val local: GetCallsCallDevice = GetCallsCallDevice(),

    @Json(name="remote")
    val remote: GetCallsCallDevice = GetCallsCallDevice(),
)
