/*
 * Holds an incoming file message and converts it to a WidgetChatMessageFile. The JSON "text" key
 * carries a second, nested JSON document that describes the file.
 */
package trident.com.dialoga.apps.trident.external.widget

import com.google.gson.GsonBuilder
import com.google.gson.annotations.SerializedName

class OnWidgetFileMessageEvent : OnWidgetEvent() {
    @SerializedName("text")
    private var text: String? = null

    @SerializedName("chatId")
    private var chatId: String? = null

    @SerializedName("videoId")
    private var videoId: String? = null

    /**
     * Unlike the chat message event, there is no callId fallback. If chatId and videoId are both
     * null, the id is an empty string.
     */
    fun resolveChatId(): String {
        return chatId ?: videoId ?: ""
    }

    fun toFileMessage(): WidgetChatMessageFile {
        val message = WidgetChatMessageFile(
                resolveChatId(),
                from ?: "",
                messageId ?: "",
                tms,
                true,
                text ?: ""
        )
        // The type is forced to FILE, and the message is always marked read and unpinned, whatever
        // the incoming JSON holds.
        message.type = WidgetMessageType.FILE
        message.isRead = true
        message.isPinned = false
        // The same raw text is parsed again by WidgetFileEvent.fromJson to get the file's name,
        // type, size and key. The raw text also stays as the message body, so it must be valid
        // file JSON for this method to finish.
        val widgetFileEvent = WidgetFileEvent.fromJson(text)
        message.name = widgetFileEvent.fileName
        message.mimeType = widgetFileEvent.fileType
        message.size = widgetFileEvent.fileSize
        message.localPath = widgetFileEvent.fileKey
        return message
    }

    companion object {
        @JvmStatic
        fun fromJson(json: String): OnWidgetFileMessageEvent {
            return GsonBuilder().create().fromJson(json, OnWidgetFileMessageEvent::class.java)
        }
    }
}
