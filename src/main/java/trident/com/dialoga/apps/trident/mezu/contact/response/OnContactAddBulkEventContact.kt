package trident.com.dialoga.apps.trident.mezu.contact.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Responsible to parse data from contact add bulk event
 */
@JsonClass(generateAdapter = true)
data class OnContactAddBulkEventContact(
    @Json(name = "id") val contactId: String = "",
    @Json(name = "data") val contactData: OnContactAddBulkEventContactData = OnContactAddBulkEventContactData()
)
