/*
 * Moshi-mapped response with a success flag defaulting to false and a nullable data payload.
 */
package trident.com.dialoga.apps.trident.mezu.calllog.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OnSendEvents(
    @Json(name = "success") val success: Boolean = false,
    @Json(name = "data") val data: SendEventsData?,
)
