/*
 * Holds one client's timing record for a logged session: login and start are required longs, while
 * accepted, end, responseTime and duration may be null.
 */
package trident.com.dialoga.apps.trident.mezu.calllog.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MezuImClientTimestamps(
    @Json(name = "login") val login: Long,
    @Json(name = "start") val start: Long,
    @Json(name = "accepted") val accepted: Long?,
    @Json(name = "end") val end: Long?,
    @Json(name = "responseTime") val responseTime: Int?,
    @Json(name = "duration") val duration: Long?
)
