/*
 * Gson model for a contact's fields. Its JSON key "delete" maps to the deleted property, and every
 * field has an empty or false default.
 */
package trident.com.dialoga.apps.trident.mezu.contact.response

import com.google.gson.annotations.SerializedName

data class OnContactsDataValue(
    @SerializedName("name")
    val name: String = "",
    @SerializedName("number")
    val number: String = "",
    @SerializedName("delete")
    val deleted: Boolean = false,
    @SerializedName("isStarred")
    val isStarred: Boolean = false,
)
