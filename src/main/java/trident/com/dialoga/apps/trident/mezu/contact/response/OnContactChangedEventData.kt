/*
 * Outer event payload: a success flag and a nested data object, each with a default for when it is
 * absent.
 */
package trident.com.dialoga.apps.trident.mezu.contact.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OnContactChangedEventData(
    @Json(name = "success")
    val success: Boolean = false,
    @Json(name = "data")
    val data: OnContactChangedEventDataData = OnContactChangedEventDataData()
)
