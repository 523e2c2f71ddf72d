/*
 * Carries a WidgetConversation that Gson reads from the JSON "text" key, alongside the base event
 * fields.
 */
package trident.com.dialoga.apps.trident.external.widget

import com.google.gson.annotations.SerializedName

class OnWidgetConversationAcceptedAckEvent : OnWidgetEvent() {
    @SerializedName("text")
    var widgetConversation: WidgetConversation? = null
        private set

    companion object
}
