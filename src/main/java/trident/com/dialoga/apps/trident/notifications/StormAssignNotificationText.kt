/*
 * Wrapper whose single text field holds the nested details object of the assignment push.
 */
package trident.com.dialoga.apps.trident.notifications

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StormAssignNotificationText(
    val text: StormAssignNotificationTextDetails
)
