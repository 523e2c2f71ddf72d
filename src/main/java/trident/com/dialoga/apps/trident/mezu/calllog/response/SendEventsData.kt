/*
 * Pairs an action string, which defaults to empty, with an optional body; Moshi generates its
 * adapter.
 */
package trident.com.dialoga.apps.trident.mezu.calllog.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SendEventsData(
    @Json(name = "action") val action: String = "",
    @Json(name = "body") val body: SendEventsDataBody?,
)
