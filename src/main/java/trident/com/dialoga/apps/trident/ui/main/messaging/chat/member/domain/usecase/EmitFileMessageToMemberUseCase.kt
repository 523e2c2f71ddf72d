/*
 * Sends a file message directly to one recipient and saves it in the instant-message store. With
 * no current user it does nothing. Otherwise it generates one id from the date and uses it both in
 * the MemberMessageRequest and in the saved ImMessageFile, so the outgoing request and the local
 * row share an id. The request also carries the device's time zone id and its offset in minutes at
 * that date. The save happens only after sendMemberMessage returns.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.member.domain.usecase

import java.util.Date
import java.util.TimeZone
import javax.inject.Inject
import trident.com.dialoga.apps.trident.domain.im.ImMessageDataSource
import trident.com.dialoga.apps.trident.domain.user.UserDataSource
import trident.com.dialoga.apps.trident.pojos.ImMessageFile
import trident.com.dialoga.apps.trident.pojos.MessageStatus
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.domain.api.MemberMessageRequest
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.domain.api.SendMemberMessagesAPI
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.domain.usecase.GenerateMessageId

class EmitFileMessageToMemberUseCase @Inject constructor(
    private val imMessageDataSource: ImMessageDataSource,
    private val userDataSource: UserDataSource,
    private val sendMemberMessagesAPI: SendMemberMessagesAPI,
    private val generateMessageId: GenerateMessageId
){
    suspend fun emitFileMessage(
        recipientId: String,
        text: String,
        fileKey: String,
        fileName: String,
        mimeType: String,
        attachment: String?,
        date: Date
    ) {
        userDataSource.getUser()?.let { user ->
            val id = generateMessageId.generate(date)
            // TimeZone.getDefault() is the default zone of the running device, and its id is sent
            // as timeZone.
            val recipientTimeZone = TimeZone.getDefault()
            // Offset of the time zone at the given date, in minutes
            val recipientTimeZoneOffsetFromNow = recipientTimeZone.getOffset(date.time) / 60000

            // timeZoneOffset takes the minute value. getOffset returns milliseconds including any
            // daylight-saving shift at that instant, so 3,600,000 becomes 60 and -16,200,000
            // becomes -270 after integer division.
            val memberMessageRequest = MemberMessageRequest(
                userId = user.userId,
                duid = user.duid,
                text = text,
                timeZoneOffset = recipientTimeZoneOffsetFromNow,
                timeZone = recipientTimeZone.id,
                tms = date.time,
                to = recipientId,
                responseTo = null,
                messageId = id,
                userForwarding = null
            )
            sendMemberMessagesAPI.sendMemberMessage(memberMessageRequest)
            // Runs only if the send did not throw. The row keeps the caller's Date object itself
            // and stores type 9 with the file name, key and MIME type.
            imMessageDataSource.saveMessage(
                ImMessageFile(
                    messageId = id,
                    date = date,
                    text = text,
                    originalText = null,
                    type = 9,
                    sender = recipientId,
                    status = MessageStatus.SENT,
                    responseTo = null,
                    forwarded = false,
                    userForwarding = null,
                    filename = fileName,
                    fileKey = fileKey,
                    fileType = mimeType
                )
            )
        }
    }
}
