/*
 * Gson model for one message; a missing text key leaves the text empty.
 */
package trident.com.dialoga.apps.trident.mezu.shortcut.response

import com.google.gson.annotations.SerializedName

data class ShortcutResponseMessage(
    @SerializedName("text") val text: String = "",
)
