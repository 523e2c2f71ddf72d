/*
 * Reads a transfer acknowledgement whose "text" key holds a WidgetConversation.
 */
package trident.com.dialoga.apps.trident.external.widget

import com.google.gson.GsonBuilder
import com.google.gson.annotations.SerializedName

class OnWidgetTransferAckEvent : OnWidgetEvent() {
    @SerializedName("text")
    var widgetChat: WidgetConversation? = null
        private set

    companion object {
        @JvmStatic
        fun fromJson(json: String): OnWidgetTransferAckEvent {
            // A fresh default Gson is built on every call. Gson throws on malformed JSON.
            return GsonBuilder().create().fromJson(json, OnWidgetTransferAckEvent::class.java)
        }
    }
}
