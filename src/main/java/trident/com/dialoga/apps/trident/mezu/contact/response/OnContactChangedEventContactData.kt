/*
 * Carries one contact's fields from a contact-changed event, mapping JSON keys of the same names;
 * any missing key leaves its default, an empty string or false.
 */
package trident.com.dialoga.apps.trident.mezu.contact.response

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@StabilityInferred(parameters = 0)
data class OnContactChangedEventContactData(
    @Json(name = "userId")
    val userId: String = "",
    @Json(name = "name")
    val name: String = "",
    @Json(name = "number")
    val number: String = "",
    @Json(name = "isStarred")
    val isStarred: Boolean = false
)
