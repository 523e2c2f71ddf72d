/*
 * Wraps one contactId string read from the key "contactId", empty by default.
 */
package trident.com.dialoga.apps.trident.mezu.contact.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OnContactDeleteEventDataData(
  @Json(name = "contactId") val contactId: String = ""
)
