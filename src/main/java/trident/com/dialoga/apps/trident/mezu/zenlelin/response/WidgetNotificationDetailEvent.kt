/*
 * Reads the JSON reply to a details request into a data class through Gson, with each property
 * bound to its JSON key by SerializedName.
 */
package trident.com.dialoga.apps.trident.mezu.zenlelin.response

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName

data class WidgetNotificationDetailEvent(
    @SerializedName("success")
    val success: Boolean = false,
    @SerializedName("attended")
    val attended: Boolean = false,
    @SerializedName("attendedBy")
    val attendedBy: String = "",
    @SerializedName("historyId")
    val historyId: String = "",
    @SerializedName("messages")
    val messages: List<WidgetNotificationDetailsMessage> = emptyList()
) {
    companion object {
        /**
         * Every constructor parameter has a default, so Kotlin gives the class a no-argument
         * constructor that Gson can use, and keys missing from the JSON keep those defaults;
         * malformed JSON makes Gson throw.
         */
        fun fromJson(json: String): WidgetNotificationDetailEvent = Gson().fromJson(json, WidgetNotificationDetailEvent::class.java)
    }
}
