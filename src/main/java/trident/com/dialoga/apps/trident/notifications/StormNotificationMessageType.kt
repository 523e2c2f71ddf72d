/*
 * Holds one required type string; Moshi codegen builds its JSON adapter.
 */
package trident.com.dialoga.apps.trident.notifications

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StormNotificationMessageType(
    val type: String
)
