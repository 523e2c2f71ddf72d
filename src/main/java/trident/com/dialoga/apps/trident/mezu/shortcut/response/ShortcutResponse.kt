/*
 * Gson model for one section; missing keys keep the empty name and the empty message list.
 */
package trident.com.dialoga.apps.trident.mezu.shortcut.response

import com.google.gson.annotations.SerializedName

data class ShortcutResponse(
    @SerializedName("section") val section: String = "",
    @SerializedName("messages") val messages: List<ShortcutResponseMessage> = emptyList(),
)
