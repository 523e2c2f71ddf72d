/*
 * Holds one refreshed contact. Because isStarred and isDeleted are nullable, null can be told
 * apart from false, and the JSON key delete fills isDeleted.
 */
package trident.com.dialoga.apps.trident.mezu.sharedlist.response

import com.google.gson.annotations.SerializedName

data class RefreshSharedListContact(
    @SerializedName("id") val id: String = "",
    @SerializedName("isStarred") val isStarred: Boolean? = null,
    @SerializedName("name") val name: String = "",
    @SerializedName("number") val number: String = "",
    @SerializedName("delete") val isDeleted: Boolean? = null
)
