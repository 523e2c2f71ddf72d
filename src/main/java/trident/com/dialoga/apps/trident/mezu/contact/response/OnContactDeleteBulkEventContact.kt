package trident.com.dialoga.apps.trident.mezu.contact.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * ```
 * {
 *
 *   # String
 *   # Identify the contact
 *   "id": "8b79e4d0-2ddd-e93b-8e08-19a3d4077a65"
 *
 * }
 * ```
 * */

@JsonClass(generateAdapter = true)
data class OnContactDeleteBulkEventContact(
  @Json(name = "id") val contactId: String = ""
)
