/*
 * Gson model for one contact entry: its id, and its value, which is empty by default.
 */
package trident.com.dialoga.apps.trident.mezu.contact.response

import com.google.gson.annotations.SerializedName

data class OnContactsData(
    @SerializedName("id")
    val contactId: String = "",
    @SerializedName("value")
    val value: OnContactsDataValue = OnContactsDataValue()
)
