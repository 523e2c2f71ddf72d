/*
 * Builds the closed-chat acknowledgement from JSON with Gson. The conversation is read from the
 * "text" key into a read-only property that stays null when the key is missing.
 */
package trident.com.dialoga.apps.trident.external.widget

import com.google.gson.GsonBuilder
import com.google.gson.annotations.SerializedName

/**
 * Acknowledgement of a closed widget chat.
 */
class OnWidgetChatClosedAckEvent : OnWidgetEvent() {
    companion object {
        @JvmStatic
        fun fromJson(json: String): OnWidgetChatClosedAckEvent {
            // Creates a new Gson instance on every call, and malformed JSON makes Gson throw.
            return GsonBuilder().create()
                    .fromJson(json, OnWidgetChatClosedAckEvent::class.java)
        }
    }

    @SerializedName("text")
    val widgetConversation: WidgetConversation? = null
}
