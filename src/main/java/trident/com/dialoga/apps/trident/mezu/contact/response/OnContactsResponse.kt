/*
 * Gson model of a contacts reply, parsed from a string by fromJson.
 */
package trident.com.dialoga.apps.trident.mezu.contact.response

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName

data class OnContactsResponse(
    @SerializedName("success")
    val success: Boolean = false,
    @SerializedName("sequence")
    private val auxSequence: Long? = null,
    @SerializedName("data")
    val data: List<OnContactsData>? = null
) {
    /**
     * Yields 0 when the JSON has no sequence or holds null there, so callers never handle null.
     */
    val sequence get() = auxSequence ?: 0L

    companion object {
        fun fromJson(json: String): OnContactsResponse = Gson().fromJson(json, OnContactsResponse::class.java)
    }
}
