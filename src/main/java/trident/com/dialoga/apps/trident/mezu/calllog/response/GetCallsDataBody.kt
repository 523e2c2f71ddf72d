/*
 * Holds one page of calls plus an optional next value; both fall back to defaults when absent.
 */
package trident.com.dialoga.apps.trident.mezu.calllog.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetCallsDataBody(
    @Json(name = "calls") val calls: List<MezuCall> = listOf(),
    @Json(name = "next") val next: Long? = null
)
