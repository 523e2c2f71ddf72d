/*
 * Reads a disconnect event whose JSON "text" key holds a WidgetConversation.
 */
package trident.com.dialoga.apps.trident.external.widget

import com.google.gson.GsonBuilder
import com.google.gson.annotations.SerializedName

class OnWidgetDisconnectedEvent : OnWidgetEvent() {
    @SerializedName("text")
    var widget: WidgetConversation? = null
        private set

    companion object {
        @JvmStatic
        fun fromJson(json: String): OnWidgetDisconnectedEvent {
            // A new default Gson is built on every call. On malformed JSON, Gson throws instead of
            // returning a partial event.
            return GsonBuilder().create().fromJson(json, OnWidgetDisconnectedEvent::class.java)
        }
    }
}
