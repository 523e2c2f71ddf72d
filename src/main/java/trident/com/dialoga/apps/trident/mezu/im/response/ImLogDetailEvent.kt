/*
 * Holds the decoded reply to a detail request. Every property has a default, so a key missing from
 * the JSON leaves false, an empty string or an empty list.
 */
package trident.com.dialoga.apps.trident.mezu.im.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ImLogDetailEvent(
    @Json(name="success") val success: Boolean = false,
    @Json(name="attended") val attended: Boolean = false,
    @Json(name="attendedBy") val attendedBy: String = "",
    @Json(name="historyId") val historyId: String = "",
    @Json(name="messages") val messages: List<ImNotificationDetailsMessage> = emptyList(),
)
