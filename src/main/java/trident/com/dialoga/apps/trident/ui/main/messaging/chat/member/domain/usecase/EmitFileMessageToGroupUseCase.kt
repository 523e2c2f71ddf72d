/*
 * Sends a file message to a group, then stores it locally. Without a current user it returns
 * without doing anything. With one, a message id comes from the date, and a GroupMessageRequest
 * with groupId, user ids, text and timestamp is sent through sendGroupMessage. Afterwards a
 * ChannelMessageFile with status SENT is inserted, holding the file details and progress.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.member.domain.usecase

import java.util.Date
import javax.inject.Inject
import trident.com.dialoga.apps.trident.domain.user.UserDataSource
import trident.com.dialoga.apps.trident.pojos.ChannelMessageFile
import trident.com.dialoga.apps.trident.pojos.MessageStatus
import trident.com.dialoga.apps.trident.ui.main.messaging.channel.domain.services.ChannelMessageDataSource
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.domain.api.GroupMessageRequest
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.domain.api.SendChannelMessagesAPI
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.domain.usecase.GenerateMessageId

class EmitFileMessageToGroupUseCase @Inject constructor(
    private val userDataSource: UserDataSource,
    private val channelMessageDataSource: ChannelMessageDataSource,
    private val generateMessageId: GenerateMessageId,
    private val sendChannelMessagesAPI: SendChannelMessagesAPI
) {

    suspend fun emitFileMessage(
        groupId: String,
        text: String,
        date: Date,
        fileKey: String,
        fileName: String,
        mimeType: String,
        progress: Int,
        attachment: String?
    ){
        userDataSource.getUser()?.let { user ->
            val messageId = generateMessageId.generate(date)

            val channelMessageRequest = GroupMessageRequest(
                groupId = groupId,
                userId = user.userId,
                duid = user.duid,
                text = text,
                tms = date.time,
                responseTo = null,
                userForwarding = null
            )
            // The insert below depends on this call returning, because an exception here
            // propagates and leaves nothing stored.
            sendChannelMessagesAPI.sendGroupMessage(channelMessageRequest)
            // groupId is written into the row's channelId field. The date is copied into a new
            // Date of equal milliseconds, so the row does not share the caller's object.
            channelMessageDataSource.insertMessage(
                ChannelMessageFile(
                    id = messageId,
                    message = text,
                    channelId = groupId,
                    from = user.userId,
                    date = Date(date.time),
                    duid = user.duid,
                    status = MessageStatus.SENT,
                    to = null,
                    edited = false,
                    attachment = attachment,
                    filename = fileName,
                    filetype = mimeType,
                    key = fileKey
                ).apply {
                    // messageType and downloadProgress are assigned after construction, and there
                    // is no range check on progress here.
                    messageType = 9
                    downloadProgress = progress
                }
            )
        }
    }
}
