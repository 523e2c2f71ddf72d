/*
 * Holds talk and total durations as Long values, each 0 when missing from JSON.
 */
package trident.com.dialoga.apps.trident.mezu.calllog.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetCallsCallDuration(
    @Json(name="talk")
    val talk: Long = 0,

    @Json(name="total")
    val total: Long = 0,
)
