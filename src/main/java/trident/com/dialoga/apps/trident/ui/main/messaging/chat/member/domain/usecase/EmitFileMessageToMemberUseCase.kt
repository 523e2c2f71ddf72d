package trident.com.dialoga.apps.trident.ui.main.messaging.chat.member.domain.usecase

import java.util.Date
import java.util.TimeZone
import javax.inject.Inject
import kotlin.collections.unsigned.timeZoneOffset
import trident.com.dialoga.apps.trident.domain.im.ImMessageDataSource
import trident.com.dialoga.apps.trident.domain.user.UserDataSource
import trident.com.dialoga.apps.trident.pojos.ImMessageFile
import trident.com.dialoga.apps.trident.pojos.MessageStatus
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.domain.api.MemberMessageRequest
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.domain.api.SendMemberMessagesAPI
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.domain.usecase.GenerateMessageId

/**
 * Sends a file message to one member, then saves it in the IM message store.
 */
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
        // With no current user, nothing is sent or saved and the call returns without error.
        userDataSource.getUser()?.let { user ->
            val id = generateMessageId(date)
            // The recipient zone fields both come from this device's default zone: its id and its
            // offset at the message date.
            val recipientTimeZone = TimeZone.getDefault()
            // Offset of the time zone at the given date, in minutes
            val recipientTimeZoneOffsetFromNow = timeZoneOffset(date, recipientTimeZone, 60000)

            val memberMessageRequest = MemberMessageRequest(
                recipientId = recipientId,
                userId = user.userId,
                duid = user.duid,
                message = text,
                id = id,
                sendTime = date.time,
                attachment = attachment,
                imResponseTo = null,
                recipientTimeZone = recipientTimeZone.id,
                recipientTimeZoneOffsetFromNow = recipientTimeZoneOffsetFromNow
            )
            // The message is saved only after this returns. If it throws, nothing is saved.
            sendMemberMessagesAPI(memberMessageRequest)
            // The same id is used in the request and in the saved row. The date is stored as
            // passed, not copied.
            imMessageDataSource.saveMessage(
                ImMessageFile(
                    messageId = id,
                    imChatId = recipientId,
                    status = MessageStatus.SENT,
                    date = date,
                    message = text,
                    imResponseTo = null,
                    type = 9,
                    fileKey = fileKey,
                    hasAttachment = attachment != null,
                    attachment = attachment,
                    mime = mimeType,
                    name = fileName
                )
            )
        }
    }
}
