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
        val user = userDataSource.getUser()
            ?: throw IllegalArgumentException("Unable to get user info")

        // Only CHANNEL uses the channel endpoint. Every other type is sent as a group message.
        if (channelType == Channel.Type.CHANNEL){
            // The request timestamp is the upload's millisecond value unchanged, so it matches the
            // persisted message.
            val request = ChannelMessageRequest(
                channel = channelId,
                user = user.userId,
                device = user.duid,
                text = uploadedFileMetadata.s3File.toJson(),
                timestamp = Date(uploadedFileMetadata.s3File.timestamp).time
            )
            // The request is sent before the local insert, so a failed send leaves nothing
            // persisted.
            sendChannelMessagesAPI.sendChannelMessage(request)
        }
        else{
            val request = GroupMessageRequest(
                group = channelId,
                user = user.userId,
                device = user.duid,
                text = uploadedFileMetadata.s3File.toJson(),
                timestamp = Date(uploadedFileMetadata.s3File.timestamp).time
            )
            sendChannelMessagesAPI.sendGroupMessage(request)
        }

        //Persist message
        val message = ChannelMessageFile(
            id = uploadedFileMetadata.s3File.id,
            text = uploadedFileMetadata.s3File.toJson(),
            channel = channelId,
            from = user.userId,
            timestamp = Date(uploadedFileMetadata.s3File.timestamp),
            device = user.duid,
            fileName = uploadedFileMetadata.s3File.fileName,
            fileType = uploadedFileMetadata.s3File.mimeType,
            fileKey = uploadedFileMetadata.s3File.fileKey,
            messageStatus = MessageStatus.SENT,
        ).apply {
            // messageType is set after construction, so it overrides whatever default the class
            // gives.
            this.messageType = 9
            // This stores the file size in KB, converted with toInt(), in downloadProgress.
            this.downloadProgress = uploadedFileMetadata.s3File.fileSizeKb.toInt()
        }

        channelMessageDataSource.insertMessage(message)
    }
}
