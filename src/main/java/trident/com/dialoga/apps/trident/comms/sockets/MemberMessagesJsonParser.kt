/*
 * Turns a socket payload of one-to-one chat history into a MemberMessagesBlock with next and
 * previous paging values, the chat partner id and a list of ImMessage. A FileMessageChecker
 * decides from each text whether it is a file message. An AudioMessagesAvailableDataSource decides
 * whether audio messages and transcriptions are kept at all. Missing data, body, chatUser or data
 * makes the call throw, while a message that fails to parse is skipped without error.
 */
package trident.com.dialoga.apps.trident.comms.sockets

import java.util.Date
import org.json.JSONException
import org.json.JSONObject
import trident.com.dialoga.apps.trident.infrastructure.data.contentResolver.FileMessageChecker
import trident.com.dialoga.apps.trident.pojos.ImMessage
import trident.com.dialoga.apps.trident.pojos.ImResponseTo
import trident.com.dialoga.apps.trident.pojos.MessageStatus
import trident.com.dialoga.apps.trident.ui.main.messaging.audiomessages.domain.services.AudioMessagesAvailableDataSource
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.member.domain.usecase.MemberMessagesBlock

class MemberMessagesJsonParser(
    private val fileMessageChecker: FileMessageChecker,
    private val audioMessagesAvailableDataSource: AudioMessagesAvailableDataSource
) {

    @Throws(JSONException::class)
    fun parseMemberMessages(onMessageJson: JSONObject, userId: String): MemberMessagesBlock {
        val data = onMessageJson.getJSONObject("data")
        val body = data.getJSONObject("body")
        val chatUser = body.getString("chatUser")
        val dataChat = body.getJSONArray("data")
        var next:Long
        // Both paging values default to 0 when the body lacks them.
        next = if (body.has("next")) {
            body.getLong("next")
        } else {
            0
        }
        val previous = if (body.has("previous")) {
            body.getLong("previous")
        } else {
            0L
        }
        val messages = ArrayList<ImMessage>()
        val length = dataChat.length()

        for (i in 0 until length) {
            try {
                val msgObject = dataChat.getJSONObject(i)
                var text = msgObject.getString("text")
                val timeStamp = msgObject.getLong("srvTms")
                val isAudioMessageTranscription = msgObject.optBoolean("isAudioMessageTranscription") // Indicates whether this is a transcription of an audioMessage
                val isAudioMessage = msgObject.optBoolean("isAgentAudioMessage") // Indicates whether this is an audio message
                val messageDate = Date(timeStamp)

                var messageType: Int

                // Direction is judged by comparing from with userId. The sender is set to the
                // other party: the to of a sent message, or the from of a received one.
                val isSentMessage = (userId == msgObject.getString("from"))
                val chatId = if (isSentMessage) msgObject.getString("to") else msgObject.getString("from")

                var responseTo: ImResponseTo? = null
                if (msgObject.has("responseTo") && !msgObject.isNull("responseTo")) {
                    val response = msgObject.getJSONObject("responseTo")

                    val tms = response.getLong("tms")
                    val textResponse = response.getString("text")
                    val idMessage = response.getString("messageId")
                    val ownerId = response.optString("ownerId", "")

                    responseTo = ImResponseTo(
                        tms = tms,
                        text = textResponse,
                        messageId = idMessage,
                        ownerId = ownerId,
                    )
                }

                // 9 / 10 = sent / received file message; 2 = sent, 1 = received
                if (fileMessageChecker.isFileMessage(text)) {
                    messageType =
                        if (isSentMessage) 9
                        else 10
                } else {
                    messageType = if (isSentMessage) 2
                    else 1
                    // Only non-file texts are wrapped as a JSON object string, so hello becomes
                    // {"text":"hello"}; file message texts are kept as received.
                    val jsonMessage = JSONObject()
                    try {
                        jsonMessage.put("text", text)
                    } catch (e: JSONException) {
                    }
                    text = jsonMessage.toString()
                }

                // originalText ends up null both when the key is absent and when its value reads
                // as the text null.
                val originalText = msgObject.optString("originalText")

                // status must be an int. A missing or non-numeric status throws and drops the
                // message, as does a missing messageId.
                val chatMessage = ImMessage(
                    messageId = msgObject.getString("messageId"),
                    date = messageDate,
                    text = text,
                    originalText = if (msgObject.has("originalText") && originalText != "null") { originalText } else { null },
                    type = messageType,
                    sender = chatId,
                    status = MessageStatus.fromValue(msgObject.getInt("status")),
                    responseTo = responseTo,
                    forwarded = msgObject.optBoolean("forwarded", false),
                    userForwarding = if (msgObject.has("userForwarding")) msgObject.optString("userForwarding") else null
                )

                // Audio message handling
                if (isAudioMessage) {
                    // The audio flag is checked first, so a message flagged both as audio and as
                    // transcription is judged only by isFormatAudio. Each flagged message is
                    // dropped when its format check returns false, and unflagged messages are
                    // always kept.
                    if (audioMessagesAvailableDataSource.isFormatAudio()) {
                        messages.add(chatMessage)
                    }
                } else if (isAudioMessageTranscription) {
                    if (audioMessagesAvailableDataSource.isFormatTranscription()) {
                        messages.add(chatMessage)
                    }
                } else {
                    messages.add(chatMessage)
                }
            } catch (e: Exception) {
            }
        }

        // Messages keep the order of the data array, minus those skipped.
        return MemberMessagesBlock(
            next = next,
            previous = previous,
            data = messages,
            memberId = chatUser
        )
    }

}
