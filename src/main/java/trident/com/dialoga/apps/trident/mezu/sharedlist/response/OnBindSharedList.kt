/*
 * Carries a shared list's id plus a name and description. Unlike the id, the name and description
 * are nullable.
 */
package trident.com.dialoga.apps.trident.mezu.sharedlist.response

import com.google.gson.annotations.SerializedName

data class OnBindSharedList(
    @SerializedName("sharedListId") val sharedListId: String = "",
    @SerializedName("name") val name: String? = null,
    @SerializedName("description") val description: String? = null
) {
    companion object
}
