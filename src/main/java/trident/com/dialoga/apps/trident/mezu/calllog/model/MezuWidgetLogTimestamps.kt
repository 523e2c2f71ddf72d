/*
 * Holds a widget log's timing values: login and start are required non-null Longs, while accepted,
 * end, responseTime and duration may be null.
 */
package trident.com.dialoga.apps.trident.mezu.calllog.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MezuWidgetLogTimestamps(
    @param:Json(name = "login") val login: Long,
    @param:Json(name = "start") val start: Long,
    @param:Json(name = "accepted") val accepted: Long?,
    @param:Json(name = "end") val end: Long?,
    @param:Json(name = "responseTime") val responseTime: Int?,
    @param:Json(name = "duration") val duration: Long?,
)
