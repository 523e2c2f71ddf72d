/*
 * Wraps a WidgetOwnMessage read from the "text" key and converts it to a WidgetChatMessage.
 */
package trident.com.dialoga.apps.trident.external.widget

import com.google.gson.annotations.SerializedName

class OnWidgetOwnMessageEvent : OnWidgetEvent() {
    @SerializedName("text")
    var message: WidgetOwnMessage? = null
        private set

    /**
     * The chat id, timestamp, text and flags are taken from the nested message rather than from
     * the base event's tms. If that message is null, they fall back to "", 0 and false. The result
     * is always marked unread.
     */
    fun toChatMessage(): WidgetChatMessage {
        val chatMessage = WidgetChatMessage(
                message?.chatId ?: "",
                from ?: "",
                messageId ?: "",
                message?.tms ?: 0L,
                true,
                message?.text ?: ""
        )
        chatMessage.isRead = false
        chatMessage.isPinned = message?.isPrivate ?: false
        chatMessage.isEdited = message?.isShortcut ?: false
        chatMessage.isStarred = message?.isAutomatic ?: false
        return chatMessage
    }

    companion object
}
