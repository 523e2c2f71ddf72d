/*
 * Creates a chat message to a member, keeps a local copy and then sends it to the server. It gets
 * the current user and stops quietly if there is none. It builds a message id from the date, saves
 * the message locally, then sends the request. Finally it moves the member in the chat order,
 * unless the member is the user.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.member.domain.usecase

import java.util.Date
import java.util.TimeZone

import javax.inject.Inject

import org.json.JSONException
import org.json.JSONObject

import trident.com.dialoga.apps.trident.domain.im.ImMessageDataSource
import trident.com.dialoga.apps.trident.domain.user.UserDataSource
import trident.com.dialoga.apps.trident.pojos.ImMessage
import trident.com.dialoga.apps.trident.pojos.ImResponseTo
import trident.com.dialoga.apps.trident.pojos.MessageStatus
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.domain.api.MemberMessageRequest
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.domain.api.SendMemberMessagesAPI
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.domain.usecase.GenerateMessageId
import trident.com.dialoga.apps.trident.ui.main.messaging.membersList.domain.datasource.ReadChatOrderDataSource

class EmitMessageToMemberUseCase @Inject constructor(
    private val userDataSource: UserDataSource,
    private val imMessageDataSource: ImMessageDataSource,
    private val sendMemberMessagesAPI: SendMemberMessagesAPI,
    private val generateMessageId: GenerateMessageId,
    private val readChatOrderDataSource: ReadChatOrderDataSource
) {
    suspend fun emitMessage(
        memberId: String,
        text: String,
        replyTo: ImResponseTo?,
        date: Date,
        attachmentId: String?
    ) {

        // With no stored user, nothing is saved, sent or reordered.
        val user =
            userDataSource.getUser() ?: return
        val messageId = generateMessageId.generate(date)

        // The local copy stores the text wrapped in a JSON object under "text", so "hi" is saved
        // as {"text":"hi"}. The API request gets the raw text.
        val jsonTextObject = JSONObject();
        try {
            jsonTextObject.put("text", text);
        } catch (_: JSONException) {

        }
        val jsonTextString = jsonTextObject.toString();
        val message = ImMessage(
            messageId = messageId,
            date = date,
            text = jsonTextString,
            type = 2,
            sender = memberId,
            status = MessageStatus.SENT,
            responseTo = replyTo,
        )

        // The message is saved with status SENT before the request runs, so it stays in local
        // storage even if sendMemberMessage throws.
        imMessageDataSource.saveMessage(message)

        // Time fields use the device's default zone at the message date. For a zone at UTC+2,
        // getOffset returns 7200000 ms, which is sent as 120.
        val apiData = MemberMessageRequest(
            userId = user.userId,
            duid = user.duid,
            text = text,
            // The zone's offset at the message date, in minutes.
            timeZoneOffset = TimeZone.getDefault().getOffset(date.time) / 60000,
            timeZone = TimeZone.getDefault().id,
            tms = date.time,
            to = memberId,
            responseTo = replyTo,
            messageId = messageId,
            userForwarding = attachmentId,
        )

        sendMemberMessagesAPI.sendMemberMessage(apiData)

        // A message addressed to the user's own id leaves the chat order unchanged.
        if (memberId != user.userId) {
            readChatOrderDataSource.addToOrder(memberId)
        }
    }
}
