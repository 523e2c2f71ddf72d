/*
 * Turns a socket payload of channel messages into a ChannelMessagesBlock holding the paging value,
 * the channel id and the parsed ChannelMessage list. The payload must have data.body.data as an
 * array and must have body.channelId, or parsing stops with an exception. Within that, each
 * message is parsed on its own, and one that lacks a required field or has the wrong type is
 * dropped without any error. Each kept message is marked READ and given a sent, received or file
 * message type relative to userId.
 */
package trident.com.dialoga.apps.trident.comms.sockets

import java.util.Date
import org.json.JSONObject
import trident.com.dialoga.apps.trident.pojos.ChannelMessage
import trident.com.dialoga.apps.trident.pojos.ImResponseTo
import trident.com.dialoga.apps.trident.pojos.MessageStatus
import trident.com.dialoga.apps.trident.ui.main.messaging.channel.domain.usecase.ChannelMessagesBlock

object ChannelMessagesJsonParser {

    @Throws(Exception::class)
    fun parseChannelMessages(onMessageJson: JSONObject, userId: String): ChannelMessagesBlock {
        val data = onMessageJson.getJSONObject("data")
        val body = data.getJSONObject("body")
        // Read before the channelId check, so a missing data array throws a JSONException rather
        // than the exception at the end.
        val dataChat = body.getJSONArray("data")

        if (body.has("channelId")) {

            val messages = mutableListOf<ChannelMessage>()
            var channelId = body.getString("channelId")
            // A payload without next gives 0 as the paging value.
            val next: Long = if (body.has("next")) body.getLong("next") else 0
            val length = dataChat.length()
            if (length > 0) {
                for (i in 0 until length) {
                    try {
                        val msgObject = dataChat.getJSONObject(i)
                        val text = msgObject.getString("text")
                        // Overwritten for each message before the remaining fields are read. The
                        // block therefore carries the to of the last message that got this far,
                        // even if that message is then dropped; with no such message it stays
                        // body.channelId.
                        channelId = msgObject.getString("to")
                        val messageId = msgObject.getString("messageId")
                        val from = msgObject.getString("from")
                        val timeStamp = msgObject.getLong("srvTms")
                        val messageDate = Date(timeStamp)
                        val duid = msgObject.getString("duid")
                        val status = MessageStatus.READ
                        val forwarded = msgObject.optBoolean("forwarded", false)

                        val userForwarding = if(msgObject.has("userForwarding")) msgObject.optString("userForwarding") else null

                        val channelMessage = ChannelMessage(
                            id = messageId,
                            message = text,
                            channelId = channelId,
                            from = from,
                            date = messageDate,
                            duid = duid,
                            status = status,
                            responseTo = null,
                            edited = false,
                            attachment = null,
                            userForwarding = userForwarding,
                            forwarded = forwarded,
                        )

                        // An absent or JSON-null responseTo leaves the reply null. A responseTo
                        // missing tms, text or messageId throws and drops the whole message, while
                        // a missing ownerId becomes an empty string.
                        if (msgObject.has("responseTo") && !msgObject.isNull("responseTo")) {
                            val response = msgObject.getJSONObject("responseTo")

                            val tms = response.getLong("tms")
                            val textResponse = response.getString("text")
                            val idMessage = response.getString("messageId")
                            val ownerId = response.optString("ownerId", "")

                            channelMessage.responseTo = ImResponseTo(
                                tms = tms,
                                text = textResponse,
                                messageId = idMessage,
                                ownerId = ownerId,
                            )
                        }

                        // 2 = sent, 1 = received; 9 / 10 = sent / received file message
                        channelMessage.messageType =
                            if (channelMessage.from == userId) 2
                            else 1
                        // For a file message, the 2 or 1 set just above is replaced using
                        // effectiveMessageType, which is read after that assignment: 9 when it
                        // reports 2, otherwise 10.
                        if (channelMessage.isFileMessage) {
                            channelMessage.messageType =
                                if (channelMessage.effectiveMessageType == 2) {
                                    9
                                } else {
                                    10
                                }
                        }

                        messages.add(channelMessage)
                    } catch (e: Exception) {
                    }
                }
            }
            return ChannelMessagesBlock(next, channelId, messages)
        } else {
            throw Exception("Invalid JSON file when parsing channel messages")
        }
    }
}
