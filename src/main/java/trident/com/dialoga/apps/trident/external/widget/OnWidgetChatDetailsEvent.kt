package trident.com.dialoga.apps.trident.external.widget

import com.google.gson.annotations.SerializedName

/**
 * When Mezu receives the latest details and data of a widget's conversation
 * this event is triggered.
 */
class OnWidgetChatDetailsEvent : OnWidgetEvent() {
    companion object

    /**
     * The chat data comes from the "text" key and is null when absent.
     */
    @SerializedName("text")
    val widgetChatData: WidgetChatData? = null
}
