/*
 * Sends a text message to a member over the API, then stores it locally as a sent message. It
 * builds a MemberMessageRequest from the current user, a newly generated message id and the device
 * time zone, and posts it. It then saves an ImMessage with the same id and date, whose body is a
 * JSON object holding the text. The local save runs only after the send call returns, so if the
 * API call throws, nothing is stored.
 */
package trident.com.dialoga.apps.trident.ui.shareWith.domain.usecase

import java.util.Date
import java.util.TimeZone
import javax.inject.Inject
import org.json.JSONException
import org.json.JSONObject
import trident.com.dialoga.apps.trident.domain.im.ImMessageDataSource
import trident.com.dialoga.apps.trident.domain.user.UserDataSource
import trident.com.dialoga.apps.trident.pojos.ImMessage
import trident.com.dialoga.apps.trident.pojos.MessageStatus
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.domain.api.MemberMessageRequest
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.domain.api.SendMemberMessagesAPI
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.domain.usecase.GenerateMessageId

class SendMessageToMemberUseCase @Inject constructor(
    private val imMessageDataSource: ImMessageDataSource,
    private val userDataSource: UserDataSource,
    private val sendMemberMessagesAPI: SendMemberMessagesAPI,
    private val generateMessageId: GenerateMessageId
) {
    suspend fun sendMessage(text:String, to: String, date: Date){
        // With no user, this throws before any id is generated or request is sent.
        val user = userDataSource.getUser() ?: throw IllegalArgumentException("Unable to get user info")
        val messageId = generateMessageId.generate(date)
        val zone = TimeZone.getDefault()
        // The offset is taken in milliseconds at the message's own date and divided by 60000, so
        // it is in minutes and includes daylight saving. For example, UTC+2 gives 7200000 / 60000
        // = 120.
        val memberMessage = MemberMessageRequest(
            userId = user.userId,
            duid = user.duid,
            text = text,
            timeZoneOffset = zone.getOffset(date.time) / (1000 * 60),
            timeZone = zone.id,
            tms = date.time,
            to = to,
            responseTo = null,
            messageId = messageId,
            userForwarding = null
        )
        sendMemberMessagesAPI.sendMemberMessage(memberMessage)

        // The stored body is the JSON object {"text": text}, not the raw text that was sent.
        val imMessage = ImMessage(messageId,date,JSONObject().apply {
            try {
                put("text",text)
            }
            catch (ignored: JSONException){}
        }.toString(),null,2,to,MessageStatus.SENT,null,false,null)
        imMessageDataSource.saveMessage(imMessage)
    }
}
