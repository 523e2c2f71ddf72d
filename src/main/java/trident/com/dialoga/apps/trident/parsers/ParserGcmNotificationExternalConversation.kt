/*
 * Builds a GcmNotificationMessageExternalConversation from an external-conversation push body.
 * Required strings "type", "tel", "convId" and "bot" are read strictly, while intent response,
 * subtype, timestamp, labels, templates and group id fall back to defaults. The message itself is
 * delegated to ExternalConversationMessage.fromJson with the same body, and labels and templates
 * are handed as raw strings to MezuLabelsMapper and MezuTemplatesMapper.
 */
package trident.com.dialoga.apps.trident.parsers

import android.util.Log
import org.json.JSONException
import org.json.JSONObject
import trident.com.dialoga.apps.trident.comms.sockets.im.MezuLabelsMapper
import trident.com.dialoga.apps.trident.comms.sockets.im.MezuTemplatesMapper
import trident.com.dialoga.apps.trident.external.conversation.ExternalConversationMessage
import trident.com.dialoga.apps.trident.pojos.GcmNotificationMessageExternalConversation
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.list.model.ExternalChatItemSubtype

class ParserGcmNotificationExternalConversation(private val externalConversationBodyJson: JSONObject) {

    fun toExternalConversationNotification() : GcmNotificationMessageExternalConversation? {
        try {
            // A JSONException from any required key ends in the catch, which logs and returns null
            // rather than a partial notification.
            val type = externalConversationBodyJson.getString("type")
            val tel = externalConversationBodyJson.getString("tel")
            val convId = externalConversationBodyJson.getString("convId")
            val bot = externalConversationBodyJson.getString("bot")
            val intentResponse = externalConversationBodyJson.optString("intentResponse")
            val message = ExternalConversationMessage.fromJson(externalConversationBodyJson, null)

            // Default subtype when the payload carries none
            val defaultType = when (ExternalChatItemSubtype.CHAT) {
                ExternalChatItemSubtype.WHATSAPP -> "whatsapp"
                ExternalChatItemSubtype.TELEGRAM -> "telegram"
                ExternalChatItemSubtype.UNKNOWN -> "unknown"
                ExternalChatItemSubtype.CHAT -> "chat"
                ExternalChatItemSubtype.CALL -> "call"
                ExternalChatItemSubtype.VIDEO -> "video"
            }

            // defaultType resolves to "chat" because the when's subject is the fixed CHAT entry,
            // so a body without "subtype" gets "chat".
            val subtype =
                externalConversationBodyJson.optString("subtype", defaultType)

            // A body without this key yields Long.MAX_VALUE, not zero.
            val lastClientMessageTimestamp = externalConversationBodyJson.optLong(
                "lastClientMessageTimestamp", Long.MAX_VALUE)

            val labels = MezuLabelsMapper.parseLabels(externalConversationBodyJson.optString("labels", ""))

            val templates = MezuTemplatesMapper.parseTemplates(externalConversationBodyJson.optString("templates", ""))

            // An explicit JSON null or a missing "groupId" gives a Kotlin null, where optString
            // alone would give a string.
            val groupId = if(externalConversationBodyJson.isNull("groupId")) null else  externalConversationBodyJson.optString("groupId")

            return GcmNotificationMessageExternalConversation(type, tel, convId, bot, intentResponse, message, subtype, lastClientMessageTimestamp, labels, templates, groupId)
        }catch (je: JSONException) {
            Log.e(logTag, "exception", je)
        }

        return null
    }

    companion object {
        private val logTag = ParserGcmNotificationExternalConversation::class.simpleName
    }
}
