/*
 * Gson model with one optional text value read from the JSON key "text"; it stays null when the
 * key is missing.
 */
package trident.com.dialoga.apps.trident.external.widget

import com.google.gson.annotations.SerializedName

data class BodyText(
        @SerializedName("text")
        val text: String? = null
)
