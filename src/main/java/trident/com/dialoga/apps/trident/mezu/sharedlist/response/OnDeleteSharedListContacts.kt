/*
 * Carries a shared list id and the deleted contacts, given only as plain string ids rather than
 * full contact objects.
 */
package trident.com.dialoga.apps.trident.mezu.sharedlist.response

import com.google.gson.annotations.SerializedName

data class OnDeleteSharedListContacts(
    @SerializedName("sharedListId") val shareListId: String = "",
    @SerializedName("affected") val affected: List<String> = emptyList(),
) {
    companion object
}
