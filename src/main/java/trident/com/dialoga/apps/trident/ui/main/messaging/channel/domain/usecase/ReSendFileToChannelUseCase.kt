/*
 * Re-sends a file message in a channel or group whose earlier upload did not complete. resendFile
 * first checks for a user, connectivity and upload metadata. It then rewrites and stores the
 * message body, copies the cached file under the new key, and queues an UploadTask with the upload
 * manager. A coroutine on the shared scope relays upload progress to the notifier. On completion
 * the callback posts the message, deletes the original cached copy and stores the message as SENT;
 * on failure only the notification is cancelled.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.channel.domain.usecase

import java.io.File
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import trident.com.dialoga.apps.trident.TridentScope
import trident.com.dialoga.apps.trident.domain.fileDownloads.DownloadedFileDataSource
import trident.com.dialoga.apps.trident.domain.models.UploadedS3File
import trident.com.dialoga.apps.trident.domain.user.UserDataSource
import trident.com.dialoga.apps.trident.observers.NetworkConnectivityObserver
import trident.com.dialoga.apps.trident.pojos.Channel
import trident.com.dialoga.apps.trident.pojos.ChannelMessageFile
import trident.com.dialoga.apps.trident.pojos.MessageStatus
import trident.com.dialoga.apps.trident.pojos.User
import trident.com.dialoga.apps.trident.ui.common.popups.uploadFile.FileCopier
import trident.com.dialoga.apps.trident.ui.common.popups.uploadFile.UploadConversationFileCompletion
import trident.com.dialoga.apps.trident.ui.common.popups.uploadFile.UploadConversationFileNotifier
import trident.com.dialoga.apps.trident.ui.common.popups.uploadFile.UploadConversationFileProgress
import trident.com.dialoga.apps.trident.ui.common.popups.uploadFile.UploadConversationFileStart
import trident.com.dialoga.apps.trident.ui.main.messaging.channel.domain.services.ChannelMessageDataSource
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.domain.api.ChannelMessageRequest
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.domain.api.GroupMessageRequest
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.domain.api.SendChannelMessagesAPI
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.fileresolver.CachedFileResolver
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.fileresolver.FileUploadMetadataFetcher
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.fileresolver.MultiUploadManager
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.fileresolver.UploadTask
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.member.domain.usecase.SendFileException

/**
 * tridentScope outlives each call, so progress collection and the SENT write continue after
 * resendFile has returned.
 */
class ReSendFileToChannelUseCase @Inject constructor(
    private val userDataSource: UserDataSource,
    private val fileUploadMetadataFetcher: FileUploadMetadataFetcher,
    private val uploadNotifier: UploadConversationFileNotifier,
    private val cachedFileResolver: CachedFileResolver,
    private val fileCopier: FileCopier,
    private val downloadedFileDataSource: DownloadedFileDataSource,
    private val tridentScope: TridentScope,
    private val multiUploadManager: MultiUploadManager,
    private val channelMessageDataSource: ChannelMessageDataSource,
    private val networkConnectivityObserver: NetworkConnectivityObserver,
    private val sendChannelMessagesApi: SendChannelMessagesAPI
) {
    /**
     * Fails with a SendFileException subclass when there is no user, no connection or no metadata,
     * in each case before the message is rewritten or stored. Returns a task that is already
     * queued.
     */
    suspend fun resendFile(messageFile: ChannelMessageFile, channel: Channel) : UploadTask {
        val loggedInUser = userDataSource.user ?: throw SendFileException.NoUserException()
        val fileName = messageFile.filename
        val fileType = messageFile.filetype
        // The stored downloadProgress value is what becomes fileSizeKb below.
        val fileSize = messageFile.downloadProgress
        val messageDate = messageFile.date
        val uuid = messageFile.id
        // The cached copy is keyed by the message id; its directory is created ahead of the copy
        // further down.
        val file = cachedFileResolver.getCachedFile(uuid)
        file.parentFile?.mkdirs()

        val availabilityStatus = networkConnectivityObserver.isConnected

        // When offline, the message is left untouched and the caller gets
        // SavedForLaterUploadException.
        if (!availabilityStatus) {
            throw SendFileException.SavedForLaterUploadException()
        }

        val metaData = fileUploadMetadataFetcher.fetchMetadata(fileName, fileType)
            ?: throw SendFileException.UnableToGetMetadataException()

        // Keeps the original id and date so the re-sent message carries the same identity and
        // timestamp; only the file key is new.
        val uploadedFile = UploadedS3File(
            id = uuid,
            fileSizeKb = fileSize.toLong(),
            fileName = fileName,
            mimeType = fileType,
            fileKey = metaData.data.fields.key,
            timestamp = messageDate.time
        )

        // The rewritten body is stored before the upload starts, and the status is not changed
        // until completion.
        messageFile.message = uploadedFile.toJson2()

        channelMessageDataSource.insertMessage(messageFile)

        // uuid.hashCode() serves as the notification id for start, progress, completion and
        // cancel, so all four refer to one notification.
        uploadNotifier.onStart(UploadConversationFileStart(uuid.hashCode(), channel.name, fileName))

        // The upload reads from a copy under the new key, separate from the id-keyed file that is
        // deleted on completion.
        val persistentFile = cachedFileResolver.getCachedFile(metaData.data.fields.key)
        persistentFile.parentFile?.mkdirs()

        fileCopier.copyFile(file, persistentFile)

        val completion = UploadConversationFileCompletion(uuid.hashCode(), fileName)

        val uploadTask = UploadTask(
            sourceFile = persistentFile,
            filename = fileName,
            fileType = fileType,
            uploadMetadata = metaData.data,
            onCompleted = {
                sendUploadedFileMessage(file, channel, loggedInUser, uploadedFile, completion, messageFile)
            },
            onFailed = {
                cancelUploadNotification(completion)
            }
        )

        // Nothing in this class cancels this collector; it only forwards each progress value with
        // the same notification id.
        tridentScope.launch {
            uploadTask.progressState.collectLatest {
                val progress = UploadConversationFileProgress(channel.name, uuid.hashCode(), it, fileName)
                uploadNotifier.onProgress(progress)
            }
        }

        // The task is returned so the caller can observe it.
        multiUploadManager.upload(uploadTask)

        return uploadTask
    }

    /**
     * Runs as the task's completion callback. It deletes the local copy, posts the message, marks
     * the message SENT and closes the notification.
     */
    private fun sendUploadedFileMessage(
        localFile : File, channel : Channel,  user : User, uploadedFile: UploadedS3File, completion : UploadConversationFileCompletion, messageFile : ChannelMessageFile
    ) {
        localFile.delete()

        // Only CHANNEL goes to the channel endpoint with getChannelOrGroupId(); every other type
        // is posted as a group message using groupId.
        if (channel.type == Channel.Type.CHANNEL) {
            val request = ChannelMessageRequest(
                channelId = channel.getChannelOrGroupId(),
                userId = user.userId,
                duid = user.duid,
                text = uploadedFile.toJson2(),
                tms = Date(uploadedFile.timestamp).time,
                responseTo = null,
                userForwarding = null
            )
            sendChannelMessagesApi.sendChannelMessage(request)
        }
        else {
            val request = GroupMessageRequest(
                groupId = channel.groupId,
                userId = user.userId,
                duid = user.duid,
                text = uploadedFile.toJson2(),
                tms = Date(uploadedFile.timestamp).time,
                responseTo = null,
                userForwarding = null
            )
            sendChannelMessagesApi.sendGroupMessage(request)
        }

        // The SENT write runs asynchronously on IO, so onCompleted below may fire before it is
        // stored.
        tridentScope.launch(Dispatchers.IO) {
            messageFile.status = MessageStatus.SENT
            channelMessageDataSource.insertMessage(messageFile)
        }

        uploadNotifier.onCompleted(completion)
    }

    private fun cancelUploadNotification(completion : UploadConversationFileCompletion) {
        uploadNotifier.onCancelled(completion)
    }
}
