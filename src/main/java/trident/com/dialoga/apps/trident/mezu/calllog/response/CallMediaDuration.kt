/*
 * Holds talk and total as Long values, both defaulting to 0 when not supplied.
 */
package trident.com.dialoga.apps.trident.mezu.calllog.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CallMediaDuration(
    @Json(name = "talk") val talk: Long = 0L,
    @Json(name = "total") val total: Long = 0L,
)
