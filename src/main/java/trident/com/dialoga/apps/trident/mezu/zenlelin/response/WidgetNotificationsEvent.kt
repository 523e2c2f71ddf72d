/*
 * Reads the JSON reply to a notifications request into a success flag and a list of entries
 * through Gson.
 */
package trident.com.dialoga.apps.trident.mezu.zenlelin.response

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName

data class WidgetNotificationsEvent(
    @SerializedName("success")
    val success: Boolean = false,
    @SerializedName("data")
    val data: List<WidgetNotificationsData>? = null
) {
    companion object {
        /**
         * Each call makes a new Gson instance, and malformed JSON makes Gson throw.
         */
        fun fromJson(json: String): WidgetNotificationsEvent = Gson().fromJson(json, WidgetNotificationsEvent::class.java)
    }
}
