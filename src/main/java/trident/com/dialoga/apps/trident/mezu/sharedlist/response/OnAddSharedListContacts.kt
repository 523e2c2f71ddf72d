/*
 * Carries a shared list id and the contacts that an add touched. The JSON key sharedListId fills
 * shareListId.
 */
package trident.com.dialoga.apps.trident.mezu.sharedlist.response

import com.google.gson.annotations.SerializedName

data class OnAddSharedListContacts(
    @SerializedName("sharedListId") val shareListId: String = "",
    @SerializedName("affected") val affected: List<AddSharedListContact> = emptyList(),
) {
    companion object
}
