/*
 * Holds a system message for a chat and converts it to an unread, unpinned WidgetChatMessage. The
 * inactivity flag decides whether the message is hidden.
 */
package trident.com.dialoga.apps.trident.external.widget

import com.google.gson.annotations.SerializedName

class OnWidgetSystemMessageEvent : OnWidgetEvent() {
    @SerializedName("chatId")
    val chatId: String

    @SerializedName("text")
    private val text: String

    @SerializedName("inactivity")
    private var isInactivity: Boolean

    /**
     * Gives the non-null fields their starting values. Gson then overwrites any field whose key
     * appears in the JSON.
     */
    init {
        chatId = ""
        text = ""
        isInactivity = false
    }

    fun toChatMessage(): WidgetChatMessage {
        val message = WidgetChatMessage(chatId, from ?: "", messageId ?: "", tms, true, text)
        message.isRead = false
        message.isPinned = false
        // The message is hidden exactly when the event is flagged as an inactivity message.
        message.isHidden = isInactivity
        return message
    }

    companion object
}
