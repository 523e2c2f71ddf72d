/*
 * Call timing values parsed by Moshi; missing fields default to 0, and only end may be null.
 */
package trident.com.dialoga.apps.trident.mezu.calllog.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetCallsCallEvents(
    @Json(name = "start") val start: Long = 0,
    @Json(name = "accept") val accept: Long = 0,
    @Json(name = "end") val end: Long? = 0
)
