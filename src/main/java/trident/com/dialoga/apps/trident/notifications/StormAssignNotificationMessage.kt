/*
 * Moshi model of a push that names a user and carries nested text, a Long tms and a type.
 */
package trident.com.dialoga.apps.trident.notifications

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StormAssignNotificationMessage(
    val userId: String,
    val text: StormAssignNotificationText,
    val tms: Long,
    val type: String
)
