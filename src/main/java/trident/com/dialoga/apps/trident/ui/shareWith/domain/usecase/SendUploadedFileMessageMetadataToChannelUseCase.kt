/*
 * Posts an already uploaded file to a channel or a group, then inserts a matching local message.
 * The S3 file's toJson2 text serves as the message text in both the request and the stored
 * ChannelMessageFile. Its timestamp is used as the request's tms and as the stored date. A CHANNEL
 * type goes to sendChannelMessage; any other type goes to sendGroupMessage, with channelId passed
 * as groupId. The local insert runs only after the send call returns.
 */
package trident.com.dialoga.apps.trident.ui.shareWith.domain.usecase

import java.util.Date
import javax.inject.Inject
import trident.com.dialoga.apps.trident.domain.user.UserDataSource
import trident.com.dialoga.apps.trident.pojos.Channel
import trident.com.dialoga.apps.trident.pojos.ChannelMessageFile
import trident.com.dialoga.apps.trident.pojos.MessageStatus
import trident.com.dialoga.apps.trident.ui.main.messaging.channel.domain.services.ChannelMessageDataSource
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.domain.api.ChannelMessageRequest
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.domain.api.GroupMessageRequest
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.domain.api.SendChannelMessagesAPI
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.fileresolver.UploadTaskWithMetadata

class SendUploadedFileMessageMetadataToChannelUseCase @Inject constructor(
    private val userDataSource: UserDataSource,
    private val channelMessageDataSource: ChannelMessageDataSource,
    private val sendChannelMessagesAPI: SendChannelMessagesAPI
) {
    suspend fun sendFileMessage(
        channelId: String,
        channelType: Channel.Type,
        uploadedFileMetadata: UploadTaskWithMetadata
    ) {
        // With no user, this throws IllegalArgumentException before any request is made.
        val user = userDataSource.getUser()
            ?: throw IllegalArgumentException("Unable to get user info")

        // Only CHANNEL is matched, so every other Channel.Type value, whatever it is, takes the
        // group branch.
        if (channelType == Channel.Type.CHANNEL){
            // Wrapping the timestamp in Date and reading .time gives back the same millisecond
            // value, so tms equals s3File.timestamp.
            val request = ChannelMessageRequest(
                channelId = channelId,
                userId = user.userId,
                duid = user.duid,
                text = uploadedFileMetadata.s3File.toJson2(),
                tms = Date(uploadedFileMetadata.s3File.timestamp).time,
                responseTo = null,
                userForwarding = null
            )
            sendChannelMessagesAPI.sendChannelMessage(request)
        }
        else{
            val request = GroupMessageRequest(
                groupId = channelId,
                userId = user.userId,
                duid = user.duid,
                text = uploadedFileMetadata.s3File.toJson2(),
                tms = Date(uploadedFileMetadata.s3File.timestamp).time,
                responseTo = null,
                userForwarding = null
            )
            sendChannelMessagesAPI.sendGroupMessage(request)
        }

        //Persist message
        val message = ChannelMessageFile(
            id = uploadedFileMetadata.s3File.id,
            message = uploadedFileMetadata.s3File.toJson2(),
            channelId = channelId,
            from = user.userId,
            date = Date(uploadedFileMetadata.s3File.timestamp),
            duid = user.duid,
            status = MessageStatus.SENT,
            to = null,
            edited = false,
            attachment = null,
            filename = uploadedFileMetadata.s3File.fileName,
            filetype = uploadedFileMetadata.s3File.mimeType,
            key = uploadedFileMetadata.s3File.fileKey,
        ).apply {
            // These two values are set in apply after construction because they are not
            // constructor parameters.
            this.messageType = 9
            // The file size from the S3 model is stored as an Int in downloadProgress.
            this.downloadProgress = uploadedFileMetadata.s3File.fileSizeKb.toInt()
        }

        // The stored message id is s3File.id, which UploadFileToBackendUseCase generated. The
        // server message and the local row therefore share one id.
        channelMessageDataSource.insertMessage(message)
    }
}
