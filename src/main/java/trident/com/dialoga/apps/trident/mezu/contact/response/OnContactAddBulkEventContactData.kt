package trident.com.dialoga.apps.trident.mezu.contact.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Responsible to parse data from contact add bulk event
 */
@JsonClass(generateAdapter = true)
data class OnContactAddBulkEventContactData(
    @Json(name = "name") val name: String = "",
    @Json(name = "phone") val number: String = "",
    @Json(name = "isStarred") val isStarred: Boolean = false
)
