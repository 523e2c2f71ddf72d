/*
 * Carries the call's start, ring, accept and end values as Longs, each 0 when its JSON key is
 * missing.
 */
package trident.com.dialoga.apps.trident.mezu.calllog.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CallMediaDataEvents(
    @Json(name = "start")
    val start: Long = 0,
    @Json(name = "ring")
    val ring: Long = 0,
    @Json(name = "accept")
    val accept: Long = 0,
    @Json(name = "end")
    val end: Long = 0
)
