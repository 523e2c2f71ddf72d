/*
 * Models one message object with seven string fields and two double fields, latitude and
 * longitude. Each defaults to an empty string or 0.0, so a missing key yields that value rather
 * than an error.
 */
package trident.com.dialoga.apps.trident.mezu.im.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ImNotificationDetailMessage(
    @Json(name="type") val type: String = "",
    @Json(name="body") val body: String = "",
    @Json(name="text") val text: String = "",
    @Json(name="payload") val payload: String = "",
    @Json(name="url") val url: String = "",
    @Json(name="mime_type") val mime_type: String = "",
    @Json(name="filename") val filename: String = "",
    @Json(name="latitude") val latitude: Double = 0.0,
    @Json(name="longitude") val longitude: Double = 0.0,
)
