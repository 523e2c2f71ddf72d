/*
 * Top-level message for a contact change: a user id, an action string and the event payload, each
 * with a default for when it is absent.
 */
package trident.com.dialoga.apps.trident.mezu.contact.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OnContactChangedResponse(
        @Json(name = "userId")
        val userId: String = "",
        @Json(name = "action")
        val action: String = "",
        @Json(name = "data")
        val data: OnContactChangedEventData = OnContactChangedEventData()
)
