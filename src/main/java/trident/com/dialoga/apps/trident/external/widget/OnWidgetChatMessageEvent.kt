/*
 * Holds an incoming chat message whose fields Gson fills from the JSON keys, and turns it into a
 * WidgetChatMessage. The sender, message id and timestamp come from the OnWidgetEvent base fields.
 * The body and the original text come from this event.
 */
package trident.com.dialoga.apps.trident.external.widget

import com.google.gson.annotations.SerializedName

class OnWidgetChatMessageEvent : OnWidgetEvent() {
    @SerializedName("isPrivate")
    private var isPrivate = false

    @SerializedName("text")
    private var text: String? = null

    @SerializedName("isAutomatic")
    private var isAutomatic = false

    @SerializedName("videoId")
    private var videoId: String? = null

    @SerializedName("callId")
    private var callId: String? = null

    @SerializedName("chatId")
    private var chatId: String? = null

    @SerializedName("originalText")
    private var originalText: String? = null

    @SerializedName("widget")
    private var widget = false

    @SerializedName("shortcut")
    private var isShortcut = false

    /**
     * Returns the first non-null id in the order chatId, videoId, callId. For example, a null
     * chatId with videoId "v1" gives "v1"; if all three are null the result is an empty string.
     */
    fun resolveChatId(): String {
        return chatId ?: videoId ?: callId ?: ""
    }

    fun toChatMessage(): WidgetChatMessage {
        val chatMessage = WidgetChatMessage(
                resolveChatId(),
                from ?: "",
                messageId ?: "",
                tms,
                true,
                text ?: ""
        )
        // Each flag is copied field by field onto a differently named message property, so a
        // change here changes how those properties are read.
        chatMessage.extraText = originalText
        chatMessage.isRead = widget
        chatMessage.isPinned = isPrivate
        chatMessage.isStarred = isAutomatic
        chatMessage.isEdited = isShortcut
        return chatMessage
    }

    companion object
}
