/*
 * Sends a text message, possibly a reply, to a channel and then stores it locally. With no current
 * user nothing happens. Otherwise an id is generated from the date, a numeric message type is
 * chosen from the reply data, and the ChannelMessageRequest goes out through the send API. A
 * ChannelMessage with status SENT and that type is inserted afterwards, and a send that throws
 * skips the insert.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.member.domain.usecase

import java.util.Date
import javax.inject.Inject
import trident.com.dialoga.apps.trident.domain.user.UserDataSource
import trident.com.dialoga.apps.trident.pojos.ChannelMessage
import trident.com.dialoga.apps.trident.pojos.ImResponseTo
import trident.com.dialoga.apps.trident.pojos.MessageStatus
import trident.com.dialoga.apps.trident.ui.main.messaging.channel.domain.services.ChannelMessageDataSource
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.domain.api.ChannelMessageRequest
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.domain.api.SendChannelMessagesAPI
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.domain.usecase.GenerateMessageId

class EmitMessageToChannelUseCase @Inject constructor(
    private val userDataSource: UserDataSource,
    private val channelMessageDataSource: ChannelMessageDataSource,
    private val generateMessageId: GenerateMessageId,
    private val sendChannelMessagesAPI: SendChannelMessagesAPI
) {

    suspend fun emitMessage(
        channelId: String,
        text: String,
        responseTo: ImResponseTo?,
        date: Date,
        attachment: String?
    ) {
        userDataSource.getUser()?.let { user ->
            val messageId = generateMessageId.generate(date)

            // There are three cases. No reply gives 2, and a reply whose imMessageFile and
            // fileMessage are both non-null gives 14. Any other reply gives 12; for example, a
            // reply with only imMessageFile set falls to 12.
            val messageType =
                if(responseTo != null){
                    if(
                        responseTo?.imMessageFile != null && responseTo.fileMessage != null
                    ){
                        14
                    }else{
                        12
                    }
                }else{
                    2
                }

            // The reply object travels in the request as well, but the generated id does not; the
            // id appears only in the stored row.
            val channelMessageRequest = ChannelMessageRequest(
                channelId = channelId,
                userId = user.userId,
                duid = user.duid,
                text = text,
                tms = date.time,
                responseTo = responseTo,
                userForwarding = null
            )
            sendChannelMessagesAPI.sendChannelMessage(channelMessageRequest)
            // The type is set after construction through apply.
            channelMessageDataSource.insertMessage(
                ChannelMessage(
                    id = messageId,
                    message = text,
                    channelId = channelId,
                    from = user.userId,
                    date = date,
                    duid = user.duid,
                    status = MessageStatus.SENT,
                    responseTo = responseTo,
                    edited = false,
                    attachment = attachment
                ).apply { this.messageType = messageType }
            )
        }
    }
}
