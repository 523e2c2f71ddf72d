/*
 * Holds a success flag and nested data. Built with no arguments, success is false and contactId is
 * empty.
 */
package trident.com.dialoga.apps.trident.mezu.contact.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OnContactDeleteEventData(
  @Json(name = "success") val success: Boolean = false,
  @Json(name = "data") val data: OnContactDeleteEventDataData = OnContactDeleteEventDataData()
)
