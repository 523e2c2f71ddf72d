/*
 * Holds a newly announced WidgetConversation from the "text" key and prepares it before it is
 * handed on.
 */
package trident.com.dialoga.apps.trident.external.widget

import com.google.gson.annotations.SerializedName
import java.util.Date

class OnWidgetNewConversationEvent : OnWidgetEvent() {
    @SerializedName("text")
    private var widgetConversation: WidgetConversation? = null

    fun prepareConversation(): WidgetConversation? {
        widgetConversation?.let { widget ->
            widget.groupId = widget.groupId?.replace("trident_group_", "")
            // The held object is changed in place, so each call overwrites closedAt with the
            // current time.
            widget.closedAt = Date()
            return widget
        }
        return null
    }

    companion object
}
