/*
 * Carries one batch of a shared list's contacts, with an optional sequence number and an isFinal
 * flag.
 */
package trident.com.dialoga.apps.trident.mezu.sharedlist.response

import com.google.gson.annotations.SerializedName

data class OnSharedContact(
    @SerializedName("sharedListId") val sharedListId: String = "",
    @SerializedName("sequence") val sequence: Long? = null,
    @SerializedName("isFinal") val isFinal: Boolean = false,
    @SerializedName("data") val contacts: List<OnSharedContactInnerContact> = emptyList()
) {
    companion object
}
