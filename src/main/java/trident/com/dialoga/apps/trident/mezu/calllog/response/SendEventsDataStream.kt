/*
 * Holds a stream's id, source, language, interimResults flag, phone number and optional data; no
 * parameter has a default, so every one must be supplied when constructing.
 */
package trident.com.dialoga.apps.trident.mezu.calllog.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SendEventsDataStream(
    @Json(name = "id") val id: String,
    @Json(name = "source") val source: String,
    @Json(name = "language") val language: String,
    @Json(name = "interimResults") val interimResults: Boolean,
    @Json(name = "phoneNumber") val phoneNumber: String,
    @Json(name = "data") val data: SendEventsDataStreamData?,
)
