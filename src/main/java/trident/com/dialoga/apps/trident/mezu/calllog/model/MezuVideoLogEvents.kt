/*
 * Holds a call's start time, which JSON must supply, and an optional end time.
 */
package trident.com.dialoga.apps.trident.mezu.calllog.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MezuVideoLogEvents(
    @Json(name = "start") val start: Long,
    @Json(name = "end") val end: Long?
)
