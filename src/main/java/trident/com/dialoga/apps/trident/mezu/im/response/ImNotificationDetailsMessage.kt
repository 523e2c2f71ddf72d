/*
 * Holds one message entry of an IM notification as read by Moshi. Every field except message has a
 * default, so the JSON may leave those fields out, but message must be present.
 */
package trident.com.dialoga.apps.trident.mezu.im.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ImNotificationDetailsMessage(
    @Json(name = "from") val from: String = "",
    @Json(name = "to") val to: String = "",
    @Json(name = "text") val text: String = "",
    @Json(name = "tms") val tms: Long = 0,
    @Json(name = "client") val client: Boolean = false,
    @Json(name = "operator") val operator: Boolean = false,
    @Json(name = "message") val message: ImNotificationDetailMessage
)
