/*
 * Innermost payload of the assignment push; the @Json name matches the property, so the key is
 * unchanged.
 */
package trident.com.dialoga.apps.trident.notifications

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StormAssignNotificationTextDetails(
    val event: String,
    val stormID: String,
    @Json(name = "timePreviewEnd") val timePreviewEnd: Long
)
