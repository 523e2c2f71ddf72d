/*
 * Sends a file message to a channel and then records it locally. The current user is read first,
 * and without one nothing is sent or stored. Otherwise an id is generated from the date and a
 * ChannelMessageRequest is posted through the send API. Only after that call returns is a
 * ChannelMessageFile row with status SENT inserted, carrying the file name, MIME type, key,
 * attachment and download progress.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.member.domain.usecase

import java.util.Date
import javax.inject.Inject
import trident.com.dialoga.apps.trident.domain.user.UserDataSource
import trident.com.dialoga.apps.trident.pojos.ChannelMessageFile
import trident.com.dialoga.apps.trident.pojos.MessageStatus
import trident.com.dialoga.apps.trident.ui.main.messaging.channel.domain.services.ChannelMessageDataSource
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.domain.api.ChannelMessageRequest
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.domain.api.SendChannelMessagesAPI
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.domain.usecase.GenerateMessageId

class EmitFileMessageToChannelUseCase @Inject constructor(
    private val userDataSource: UserDataSource,
    private val channelMessageDataSource: ChannelMessageDataSource,
    private val generateMessageId: GenerateMessageId,
    private val sendChannelMessagesAPI: SendChannelMessagesAPI
) {

    suspend fun emitFileMessage(
        channelId: String,
        text: String,
        date: Date,
        fileKey: String,
        fileName: String,
        mimeType: String,
        progress: Int,
        attachment: String?
    ){
        // getUser is awaited before any other step, and a null result skips both the send and the
        // insert.
        userDataSource.getUser()?.let { user ->
            val messageId = generateMessageId.generate(date)

            val channelMessageRequest = ChannelMessageRequest(
                channelId = channelId,
                userId = user.userId,
                duid = user.duid,
                text = text,
                tms = date.time,
                responseTo = null,
                userForwarding = null
            )
            // If this send throws, the exception leaves the function before the insert, so no
            // local row is written.
            sendChannelMessagesAPI.sendChannelMessage(channelMessageRequest)
            // The stored date is a fresh Date with the same milliseconds, so later changes to the
            // caller's Date object do not alter the row. The request above carries only the text,
            // not the generated id or the file fields.
            channelMessageDataSource.insertMessage(
                ChannelMessageFile(
                    id = messageId,
                    message = text,
                    channelId = channelId,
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
                    // These two values are assigned after construction, and progress is stored
                    // exactly as passed in.
                    messageType = 9
                    downloadProgress = progress
                }
            )
        }
    }
}
