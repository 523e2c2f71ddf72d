/*
 * Reads a transfer-accept acknowledgement whose "text" key holds a WidgetTranferAcceptData.
 */
package trident.com.dialoga.apps.trident.external.widget

import com.google.gson.GsonBuilder
import com.google.gson.annotations.SerializedName

class OnWidgetTransferAcceptAckEvent : OnWidgetEvent() {
    @SerializedName("text")
    var widgetChatData: WidgetTranferAcceptData? = null
        private set

    companion object {
        @JvmStatic
        fun fromJson(json: String): OnWidgetTransferAcceptAckEvent {
            // A fresh default Gson is built on every call. Gson throws on malformed JSON.
            return GsonBuilder().create().fromJson(json, OnWidgetTransferAcceptAckEvent::class.java)
        }
    }
}
