/*
 * Gson model of one message in a chat's details: sender, text, optional original text, timestamp,
 * id and a set of boolean flags. Keys missing from the JSON leave the defaults shown.
 */
package trident.com.dialoga.apps.trident.external.widget

import com.google.gson.annotations.SerializedName

class WidgetChatDetailsMessage {
    @SerializedName("from")
    val from: String = ""

    @SerializedName("operator")
    private val operator: Boolean = false

    @SerializedName("to")
    private val to: String? = null

    @SerializedName("text")
    val text: String = ""

    @SerializedName("originalText")
    val originalText: String? = null

    @SerializedName("tms")
    val tms: Long = 0L

    @SerializedName("messageId")
    val messageId: String = ""

    /**
     * Several JSON keys, like this one and inactivity, drop the is prefix of the property, so a
     * rename must keep the annotation value.
     */
    @SerializedName("shortcut")
    val isShortcut: Boolean = false

    /**
     * Unlike every other flag, this one defaults to true when the key is absent.
     */
    @SerializedName("widget")
    val widget: Boolean = true

    @SerializedName("isSystem")
    val isSystem: Boolean = false

    @SerializedName("isFile")
    val isFile: Boolean = false

    @SerializedName("isPrivate")
    val isPrivate: Boolean = false

    @SerializedName("inactivity")
    val isInactivity: Boolean = false

    @SerializedName("isAutomatic")
    val isAutomatic: Boolean = false
}
