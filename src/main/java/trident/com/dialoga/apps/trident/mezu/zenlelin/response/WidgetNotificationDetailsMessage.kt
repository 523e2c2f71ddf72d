/*
 * Describes one message inside a details reply as Gson reads it, with each property bound to its
 * JSON key and given an empty, false or zero default.
 */
package trident.com.dialoga.apps.trident.mezu.zenlelin.response

import com.google.gson.annotations.SerializedName

data class WidgetNotificationDetailsMessage(
    @SerializedName("from")
    val from: String = "",
    @SerializedName("to")
    val to: String = "",
    @SerializedName("text")
    val text: String = "",
    @SerializedName("tms")
    val tms: Long = 0L,
    @SerializedName("widget")
    val widget: Boolean = false,
    @SerializedName("operator")
    val operator: Boolean = false,
    @SerializedName("isPrivate")
    val isPrivate: Boolean = false,
    @SerializedName("isFile")
    val isFile: Boolean = false
)
