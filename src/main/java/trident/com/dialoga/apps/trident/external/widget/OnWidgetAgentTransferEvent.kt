package trident.com.dialoga.apps.trident.external.widget

import com.google.gson.GsonBuilder
import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * An event triggered after an agent has transferred a [WidgetConversation] chat.
 * This purpose of this event is to prepare the widget conversation.
 * */
class OnWidgetAgentTransferEvent : OnWidgetEvent() {
    companion object {
        @JvmStatic
        fun fromJson(json: String): OnWidgetAgentTransferEvent {
            // A new Gson instance is built on every parse.
            return GsonBuilder().create()
                    .fromJson(json, OnWidgetAgentTransferEvent::class.java)
        }
    }

    /**
     * The conversation is read from the "text" key and is null when it is absent.
     */
    @SerializedName("text")
    private val widgetConversation: WidgetConversation? = null

    /**
     * Prepares the widget conversation to be transferred
     * */
    fun prepareTransfer(): WidgetConversation? {
        // This mutates the parsed conversation in place and returns that same object, or null if
        // none was parsed.
        return widgetConversation?.apply {
            this.state = WidgetState.IN_TRANSFER_TO_USER
            // Every occurrence is stripped, so "trident_group_42" becomes "42".
            this.groupId = this.groupId?.replace("trident_group_", "")
            // closedAt is set to the moment of preparation, not to a server time.
            this.closedAt = Date()
        }
    }
}
