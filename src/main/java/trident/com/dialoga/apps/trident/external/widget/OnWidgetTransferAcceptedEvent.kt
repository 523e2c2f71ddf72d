/*
 * Carries the WidgetConversation, read from the "text" key, of a transfer that was accepted.
 */
package trident.com.dialoga.apps.trident.external.widget

import com.google.gson.annotations.SerializedName

class OnWidgetTransferAcceptedEvent : OnWidgetEvent() {
    @SerializedName("text")
    var widgetChat: WidgetConversation? = null
        private set

    companion object
}
