package trident.com.dialoga.apps.trident.external.widget

import com.google.gson.GsonBuilder
import com.google.gson.annotations.SerializedName

/**
 * This event contains the newly created widget conversation resulting from an agent canceling a
 * transfer of a widget conversation
 * */
class OnWidgetCancelTransferEvent : OnWidgetEvent() {
    companion object {
        @JvmStatic
        fun fromJson(json: String): OnWidgetCancelTransferEvent {
            return GsonBuilder().create()
                    .fromJson(json, OnWidgetCancelTransferEvent::class.java)
        }
    }

    /**
     * The new conversation created by the cancel is parsed from the "text" key and is null when it
     * is absent.
     */
    @SerializedName("text")
    val widgetConversation: WidgetConversation? = null
}
