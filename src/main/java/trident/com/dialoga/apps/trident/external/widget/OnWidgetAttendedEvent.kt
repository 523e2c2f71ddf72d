/*
 * Builds the widget-accepted event from JSON with Gson. The widget conversation is read from the
 * "text" key into a mutable property that stays null when the key is missing.
 */
package trident.com.dialoga.apps.trident.external.widget

import com.google.gson.GsonBuilder
import com.google.gson.annotations.SerializedName

/**
 * This event occurs when a user accepts a [WidgetConversation]
 * */
class OnWidgetAttendedEvent : OnWidgetEvent() {
    companion object {
        @JvmStatic
        fun fromJson(json: String): OnWidgetAttendedEvent {
            // Creates a new Gson instance on every call, and malformed JSON makes Gson throw.
            return GsonBuilder().create()
                .fromJson(json, OnWidgetAttendedEvent::class.java)
        }
    }

    @SerializedName("text")
    var widget: WidgetConversation? = null
}
