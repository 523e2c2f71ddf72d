/*
 * Holds one contact in a shared-contact batch. The JSON key delete fills isDeleted, which defaults
 * to false, as isStarred does.
 */
package trident.com.dialoga.apps.trident.mezu.sharedlist.response

import com.google.gson.annotations.SerializedName

data class OnSharedContactInnerContact(
    @SerializedName("id") val id: String = "",
    @SerializedName("name") val name: String = "",
    @SerializedName("number") val number: String = "",
    @SerializedName("isStarred") val isStarred: Boolean = false,
    @SerializedName("delete") val isDeleted: Boolean = false
)
