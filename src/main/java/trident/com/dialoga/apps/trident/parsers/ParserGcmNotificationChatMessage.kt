/*
 * Converts a chat notification body into a GcmNotificationMessageChatMessage, copying six required
 * string fields and an optional group or channel id. The "text" value must be a JSON object and is
 * stored as its serialized string.
 */
package trident.com.dialoga.apps.trident.parsers

import android.util.Log
import org.json.JSONException
import org.json.JSONObject
import trident.com.dialoga.apps.trident.pojos.GcmNotificationMessageChatMessage

class ParserGcmNotificationChatMessage(private val chatMessageBodyJson: JSONObject) {


    /**
     * Any missing required key, or a "text" that is not an object, logs the error and returns
     * null.
     */
    fun toChatMessageNotification() : GcmNotificationMessageChatMessage? {
        try {
            val chatMessage = GcmNotificationMessageChatMessage()

            val from = chatMessageBodyJson.getString("from")
            val messageId = chatMessageBodyJson.getString("messageId")
            val text = chatMessageBodyJson.getJSONObject("text").toString()
            val tms = chatMessageBodyJson.getString("tms")
            val type = chatMessageBodyJson.getString("type")
            val userId = chatMessageBodyJson.getString("userId")

            chatMessage.from = from
            chatMessage.messageId = messageId
            chatMessage.text = text
            chatMessage.tms = tms
            chatMessage.type = type
            chatMessage.userId = userId

            if(chatMessageBodyJson.has("groupId")) {
                val groupId = chatMessageBodyJson.getString("groupId")
                chatMessage.groupId = groupId
            }

            // Both ids land in groupId; when the body carries groupId and channelId, channelId
            // wins because it is assigned last, and with neither the field keeps its default.
            if(chatMessageBodyJson.has("channelId")) {
                val groupId = chatMessageBodyJson.getString("channelId")
                chatMessage.groupId = groupId
            }

            return chatMessage
        }catch (je: JSONException) {
            Log.e(logTag, "exception", je)
        }

        return null
    }



    companion object {
        private val logTag = ParserGcmNotificationChatMessage::class.simpleName
    }



}
