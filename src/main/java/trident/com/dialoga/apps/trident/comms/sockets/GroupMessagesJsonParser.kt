/*
 * Turns a socket payload of group messages into a GroupMessagesBlock with the paging value, the
 * group id and the parsed messages, following the same steps as the channel parser. The payload
 * must contain data.body.data as an array and must contain body.groupId, or the call throws. Each
 * message is parsed separately, and one with a missing or mistyped required field is skipped
 * silently. Kept messages get status REACHED_DESTINATION rather than READ, and each message's
 * channelId is its own to field.
 */
package trident.com.dialoga.apps.trident.comms.sockets

import java.util.Date
import org.json.JSONObject
import trident.com.dialoga.apps.trident.pojos.ChannelMessage
import trident.com.dialoga.apps.trident.pojos.ImResponseTo
import trident.com.dialoga.apps.trident.pojos.MessageStatus
import trident.com.dialoga.apps.trident.ui.main.messaging.channel.domain.usecase.GroupMessagesBlock

object GroupMessagesJsonParser {
    @Throws(Exception::class)
    fun parseGroupMessages(onMessageJson: JSONObject, userId: String): GroupMessagesBlock {
        val messages: MutableList<ChannelMessage>
        val data = onMessageJson.getJSONObject("data")
        val body = data.getJSONObject("body")
        // Read before the groupId check, so a missing array fails with a JSONException, never with
        // the exception at the end.
        val dataChat = body.getJSONArray("data")
        if (body.has("groupId")) {
            messages = ArrayList<ChannelMessage>()
            var groupId = body.getString("groupId")
            val next:Long
            // Defaults to 0 when body has no next.
            next = if (body.has("next")) {
                body.getLong("next")
            } else {
                0
            }
            val length = dataChat.length()
            if (length > 0) {
                for (i in 0 until length) {
                    try {
                        val msgObject = dataChat.getJSONObject(i)
                        val text = msgObject.getString("text")
                        // Set from each message's to before the later fields are read. The
                        // returned groupId is therefore the to of the last message reaching this
                        // line, even one dropped afterwards; with no such message it stays
                        // body.groupId. The same to is read again below as the message's
                        // channelId.
                        groupId = msgObject.getString("to")
                        val messageId = msgObject.getString("messageId")
                        val to = msgObject.getString("to")
                        val from = msgObject.getString("from")
                        val timeStamp = msgObject.getLong("srvTms")
                        val messageDate = Date(timeStamp)
                        val duid = msgObject.getString("duid")
                        val status = MessageStatus.REACHED_DESTINATION;
                        val forwarded = msgObject.optBoolean("forwarded", false)
                        val userForwarding = if(msgObject.has("userForwarding")) msgObject.optString("userForwarding") else null

                        val channelMessage = ChannelMessage(
                            id = messageId,
                            message = text,
                            channelId = to,
                            from = from,
                            date = messageDate,
                            duid = duid,
                            status = status,
                            responseTo = null,
                            edited = false,
                            attachment = null,
                            forwarded = forwarded,
                            userForwarding = userForwarding
                        )

                        // An absent or JSON-null responseTo leaves the reply null. A missing tms,
                        // text or messageId drops the message, and a missing ownerId becomes an
                        // empty string.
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
                        // For file messages, the 2 or 1 value is replaced by 9 when
                        // effectiveMessageType reports 2, else by 10. effectiveMessageType is read
                        // only after messageType has been set.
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
            return GroupMessagesBlock(next, groupId, messages)
        } else {
            throw Exception("Invalid JSON file when parsing group messages")
        }
    }
}
