/*
 * Turns one message-history payload into a ThotMessagesBlock. It reads data.body, takes that
 * object's data array and its next value (0 when absent), and maps each entry to an ImMessage.
 * Entries of type plaintextResponseAssistant are skipped. Entries from local become type 9 file or
 * type 2 text messages, and all others get a type code from msgType and a status from their status
 * field. An entry that throws while being read is dropped without stopping the rest.
 */
package trident.com.dialoga.apps.trident.comms.sockets

import javax.inject.Inject
import java.util.Date
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import trident.com.dialoga.apps.trident.infrastructure.data.contentResolver.FileMessageChecker
import trident.com.dialoga.apps.trident.pojos.ImMessage
import trident.com.dialoga.apps.trident.pojos.MessageStatus
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.member.domain.usecase.ThotMessagesBlock

class ThotMessagesJsonParser @Inject constructor(private val fileMessageChecker: FileMessageChecker) {

    fun parse(onMessageJson: JSONObject): ThotMessagesBlock {
        // A missing data, body or data array throws out of parse; only errors inside single
        // entries are caught.
        val onMessage = onMessageJson.getJSONObject("data").getJSONObject("body")
        val messages: JSONArray = onMessage.getJSONArray("data")
        val next = if (onMessage.has("next")) {
            onMessage.getLong("next")
        } else {
            0L
        }

        val chatMessages = ArrayList<ImMessage>()

        for (i in 0 until messages.length()) {
            try {
                val chatMessage: JSONObject = messages.getJSONObject(i)
                val text: String = chatMessage.getString("text")
                val ts: Long = chatMessage.getLong("tms")
                val messageId: String = chatMessage.getString("messageId")
                val date = Date(ts)
                // The literal string "null" becomes a Kotlin null.
                val originalText = chatMessage.optString("originalText").let {
                    if ("null" == it) {
                        null
                    } else {
                        it
                    }
                }
                val messageType = chatMessage.getString("msgType")
                // Branch order matters: the assistant type is tested first, so such an entry is
                // dropped even when from is local; a missing from throws and drops the entry.
                when {
                    messageType == "plaintextResponseAssistant" -> Unit
                    chatMessage.getString("from") == "local" -> {
                        val messageOriginalText: String?
                        val msgType: Int
                        var msgContent: String
                        val localContent = chatMessage.optString("file")
                        // When file holds a file reference the message is type 9; if text is also
                        // a file reference it replaces the content and no original text is kept,
                        // e.g. file a and text b, both files, give content b and original null.
                        if (fileMessageChecker.isFileMessage(localContent)) {
                            msgContent = localContent
                            messageOriginalText = chatMessage.optString("text").let {
                                if ("null" == it) {
                                    originalText
                                } else {
                                    if (it.isNotEmpty()) {
                                        if (fileMessageChecker.isFileMessage(it)) {
                                            msgContent = it
                                            null
                                        } else {
                                            it
                                        }
                                    } else {
                                        originalText
                                    }
                                }
                            }

                            msgType = 9
                        } else {
                            // Plain local text is wrapped as a JSON object with a text key; remote
                            // text below is stored as it is.
                            msgContent = JSONObject().apply {
                                try {
                                    put("text", text)
                                } catch (e: JSONException) {

                                }
                            }.toString()
                            messageOriginalText = originalText
                            msgType = 2
                        }
                        // Local entries are also stored with state remote and status READ.
                        val state = "remote"
                        val localChatMessage = ImMessage(
                            messageId, date, msgContent, messageOriginalText, msgType,
                            state, MessageStatus.READ, null, false, null
                        )
                        chatMessages.add(localChatMessage)
                    }
                    else -> {
                        // Unknown types fall back to 1, as plaintextResponse does; e.g. thotVideo
                        // gives 16 and an unlisted type gives 1.
                        val msgType = when (messageType) {
                            "plaintextResponse" -> 1
                            "remote-file" -> 10
                            "local-file" -> 9
                            "call-manager" -> 8
                            "general" -> 7
                            "error" -> 6
                            "thotImage" -> 15
                            "thotVideo" -> 16
                            "thotAudio" -> 17
                            "thotFile" -> 18
                            else -> 1
                        }
                        // A missing status throws and drops the entry.
                        val statusCode = chatMessage.getInt("status")
                        val messageStatus = MessageStatus.fromValue(statusCode)
                        val remoteChatMessage = ImMessage(
                            messageId, date, text, originalText, msgType, "remote",
                            messageStatus, null, false, null
                        )
                        chatMessages.add(remoteChatMessage)
                    }
                }

            } catch (ex: Exception) {
            }
        }
        return ThotMessagesBlock(next, chatMessages)
    }
}
