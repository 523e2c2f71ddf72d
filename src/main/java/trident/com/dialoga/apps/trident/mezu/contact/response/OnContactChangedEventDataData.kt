/*
 * Holds the contact ids and contact data for one event. Every property has a default, which lets
 * OnContactChangedEventData build an empty instance.
 */
package trident.com.dialoga.apps.trident.mezu.contact.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OnContactChangedEventDataData(
        @Json(name = "contactId")
        val contactId: String = "",
        @Json(name = "oldContactId")
        val oldContactId: String = "",
        @Json(name = "contactData")
        val contactData: OnContactChangedEventContactData = OnContactChangedEventContactData()
)
