/*
 * Combines userId, action and nested event data. Every field has a default, so the class can be
 * built with no arguments.
 */
package trident.com.dialoga.apps.trident.mezu.contact.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OnContactDeleteResponse(
  @Json(name = "userId") val userId: String = "",
  @Json(name = "action") val action: String = "",
  @Json(name = "data") val data: OnContactDeleteEventData = OnContactDeleteEventData()
)
