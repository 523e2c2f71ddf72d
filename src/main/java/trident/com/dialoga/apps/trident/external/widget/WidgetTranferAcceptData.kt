/*
 * Gson model of transfer-accept data. It carries a chat, video or call id, a room id and a list of
 * message details. buildChatMessages turns the message details into WidgetChatMessage objects, or
 * into file messages where flagged. Every built message carries the id from resolveChatId.
 */
package trident.com.dialoga.apps.trident.external.widget

import android.text.TextUtils
import com.google.gson.annotations.SerializedName

class WidgetTranferAcceptData {

    /**
     * Priority is chat, then video, then call, and the result is an empty string when none is set.
     */
    fun resolveChatId() = chatId ?: videoId ?: callId ?: ""

    /**
     * Priority here is chat, then call, then video, so with both call and video ids set this gives
     * CALL while resolveChatId returns the video id.
     */
    fun resolveWidgetType() = when {
        chatId != null -> WidgetConversation.WidgetType.CHAT
        callId != null -> WidgetConversation.WidgetType.CALL
        videoId != null -> WidgetConversation.WidgetType.VIDEO
        else -> WidgetConversation.WidgetType.CHAT
    }

    @SerializedName("chatId")
    private var chatId: String? = null

    @SerializedName("videoId")
    private var videoId: String? = null

    @SerializedName("callId")
    private var callId: String? = null

    @SerializedName("roomId")
    var roomId: String? = null
        private set

    @SerializedName("messages")
    private val messages: List<WidgetChatDetailsMessage> = ArrayList()

    /**
     * Returns a new list in the same order as messages and skips entries whose text is null or
     * empty.
     */
    fun buildChatMessages(): ArrayList<WidgetChatMessage> {
        val chatMessages = ArrayList<WidgetChatMessage>()
        for (message in messages) {
            var chatMessage: WidgetChatMessage? = null
            if (TextUtils.isEmpty(message.text)) {
                continue
            }
            if (message.isFile) {
                val chatFileMessage = WidgetChatMessageFile(resolveChatId(), message.from, message.messageId,
                        message.tms,
                        true, message.text)
                // The widget flag becomes isRead and isPrivate becomes isPinned, in both branches.
                chatFileMessage.isRead = message.widget
                chatFileMessage.isPinned = message.isPrivate
                chatFileMessage.type = WidgetMessageType.FILE
                // The file message's details are parsed from the same text that was passed to the
                // constructor.
                chatFileMessage.parseFileEvent(message.text)
                chatMessage = chatFileMessage

            } else {
                chatMessage = WidgetChatMessage(resolveChatId(), message.from, message.messageId,
                        message.tms,
                        true, message.text)
                chatMessage.isRead = message.widget
                chatMessage.isPinned = message.isPrivate
            }

            chatMessage?.let { chatMessages.add(it) }
        }
        return chatMessages
    }

}
