/*
 * Carries only a shared list id, read from the JSON key sharedListId.
 */
package trident.com.dialoga.apps.trident.mezu.sharedlist.response

import com.google.gson.annotations.SerializedName

data class OnUnbindSharedList(
    @SerializedName("sharedListId") val sharedListId: String = ""
) {
    companion object
}
