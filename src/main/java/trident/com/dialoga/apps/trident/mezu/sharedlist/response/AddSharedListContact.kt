/*
 * Holds one contact returned when contacts are added to a shared list. Gson fills each property
 * from the JSON key of the same name.
 */
package trident.com.dialoga.apps.trident.mezu.sharedlist.response

import com.google.gson.annotations.SerializedName

data class AddSharedListContact(
    @SerializedName("id")
    val id: String = "",

    @SerializedName("isStarred")
    val isStarred: Boolean = false,

    @SerializedName("name")
    val name: String = "",

    @SerializedName("number")
    val number: String = ""
)
