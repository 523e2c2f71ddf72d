/*
 * Carries a shared list id and the refreshed contacts, whose starred and deleted flags may each be
 * null.
 */
package trident.com.dialoga.apps.trident.mezu.sharedlist.response

import com.google.gson.annotations.SerializedName

data class OnRefreshSharedListContacts(
    @SerializedName("sharedListId") val shareListId: String = "",
    @SerializedName("affected") val affected: List<RefreshSharedListContact> = emptyList(),
) {
    companion object
}
