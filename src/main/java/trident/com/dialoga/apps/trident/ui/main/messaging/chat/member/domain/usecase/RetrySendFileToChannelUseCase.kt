/*
 * Retries sending a file message to a channel or group. It builds a local placeholder message,
 * fetches upload metadata, stores an uploading record, copies the cached file under the upload
 * key, and then hands an UploadTask to the multi-upload manager. Upload progress is forwarded to
 * the notifier from a coroutine on the app scope. On completion the file message is posted through
 * the channel or group API and saved as SENT; on failure the stored records for the id are
 * replaced by the placeholder and the upload is reported cancelled.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.member.domain.usecase

import android.net.Uri
import java.io.File
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.json.JSONObject
import trident.com.dialoga.apps.trident.TridentScope
import trident.com.dialoga.apps.trident.domain.fileDownloads.DownloadedFileDataSource
import trident.com.dialoga.apps.trident.domain.models.UploadedS3File
import trident.com.dialoga.apps.trident.domain.user.UserDataSource
import trident.com.dialoga.apps.trident.infrastructure.data.room.downloadedFile.domain.DownloadedFileMatch
import trident.com.dialoga.apps.trident.observers.NetworkConnectivityObserver
import trident.com.dialoga.apps.trident.pojos.Channel
import trident.com.dialoga.apps.trident.pojos.ChannelMessage
import trident.com.dialoga.apps.trident.pojos.ChannelMessageFile
import trident.com.dialoga.apps.trident.pojos.MessageStatus
import trident.com.dialoga.apps.trident.pojos.User
import trident.com.dialoga.apps.trident.ui.common.popups.uploadFile.FileCopier
import trident.com.dialoga.apps.trident.ui.common.popups.uploadFile.UploadConversationFileCompletion
import trident.com.dialoga.apps.trident.ui.common.popups.uploadFile.UploadConversationFileNotifier
import trident.com.dialoga.apps.trident.ui.common.popups.uploadFile.UploadConversationFileProgress
import trident.com.dialoga.apps.trident.ui.common.popups.uploadFile.UploadConversationFileStart
import trident.com.dialoga.apps.trident.ui.main.messaging.channel.domain.services.ChannelMessageDataSource
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.UnSentMessageFile
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.domain.api.ChannelMessageRequest
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.domain.api.GroupMessageRequest
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.domain.api.SendChannelMessagesAPI
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.fileresolver.CachedFileResolver
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.fileresolver.FileUploadMetadataFetcher
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.fileresolver.MultiUploadManager
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.fileresolver.UploadTask

/**
 * The companion functions receive this instance as repo so they can reach its injected
 * dependencies from the upload callbacks.
 */
class RetrySendFileToChannelUseCase @Inject constructor(
    private val userDataSource: UserDataSource,
    private val fileUploadMetadataFetcher: FileUploadMetadataFetcher,
    private val uploadConversationFileNotifier: UploadConversationFileNotifier,
    private val cachedFileResolver: CachedFileResolver,
    private val fileCopier: FileCopier,
    private val downloadedFileDataSource: DownloadedFileDataSource,
    private val tridentScope: TridentScope,
    private val multiUploadManager: MultiUploadManager,
    private val channelMessageDataSource: ChannelMessageDataSource,
    private val networkConnectivityObserver: NetworkConnectivityObserver,
    private val sendChannelMessagesAPI: SendChannelMessagesAPI,
) {

    /**
     * Returns the same task that was already given to the manager. The three SendFileException
     * throws all happen before anything is stored or notified.
     */
    suspend fun sendFileToChannel(
        messageId: String,
        file: UnSentMessageFile,
        channel: Channel,
        sentDate: Date
    ): UploadTask {
        val user = userDataSource.user ?: throw SendFileException.NoUserException()
        val fileUri = Uri.parse(file.fileUrl)
        val filename = file.filename
        val mimeType = file.fileType
        val fileSize = file.fileSize
        // The placeholder content keeps the original local uri, not the upload key, so a restored
        // message still points at the local file.
        val fileMessageContent = JSONObject()
            .put("fileUrl", fileUri.toString())
            .put("filename", filename)
            .put("fileType", mimeType)
            .put("fileSize", fileSize)
            .toString()
        // This placeholder is never inserted on the success path; only the failure callback writes
        // it back.
        val channelMessage = ChannelMessage(
            messageId,
            fileMessageContent,
            channel.getChannelOrGroupId(),
            user.userId,
            sentDate,
            user.duid,
            MessageStatus.UPLOADING_FILE,
            null,
            false,
            null
        )
        channelMessage.messageType = -9

        // The connectivity check comes after the placeholder is built but before any metadata
        // request or database write, so an offline retry leaves stored state untouched.
        if (!networkConnectivityObserver.isConnected) {
            throw SendFileException.SavedForLaterUploadException()
        }

        val metadata = fileUploadMetadataFetcher.fetchMetadata(filename, mimeType)
            ?: throw SendFileException.UnableToGetMetadataException()

        // The metadata url serves as the file key: it becomes the stored record's key and the
        // cache name used for the upload copy.
        val fileKey = metadata.data.url
        // The timestamp is sentDate in milliseconds, so the Date built from it below equals
        // sentDate.
        val uploadedS3File = UploadedS3File(messageId, filename, mimeType, fileSize, fileKey, sentDate.time)
        val channelMessageFile = ChannelMessageFile(
            messageId,
            uploadedS3File.toJson2(),
            channel.getChannelOrGroupId(),
            user.userId,
            Date(uploadedS3File.timestamp),
            user.duid,
            MessageStatus.UPLOADING_FILE,
            null,
            false,
            null,
            filename = filename,
            filetype = mimeType,
            key = uploadedS3File.fileKey
        )
        channelMessageFile.messageType = 9
        // The file size in kilobytes is converted with toInt before being stored as
        // downloadProgress.
        channelMessageFile.downloadProgress = uploadedS3File.fileSizeKb.toInt()
        // Inserted before the upload starts, so the chat shows an uploading entry. The failure
        // path clears it by messageId.
        channelMessageDataSource.insertMessage(channelMessageFile)

        // messageId.hashCode() is the shared notification id for start, progress and completion
        // events, so all three refer to the same entry.
        uploadConversationFileNotifier.onStart(
            UploadConversationFileStart(messageId.hashCode(), channel.name, filename)
        )
        // The file cached under messageId is the source. The copy is made under fileKey so it can
        // later be found by key, and mkdirs covers a missing directory.
        val cachedFile = cachedFileResolver.getCachedFile(messageId)
        val imageFile = cachedFileResolver.getCachedFile(fileKey)
        imageFile.parentFile?.mkdirs()
        fileCopier.copyFile(cachedFile, imageFile)
        // Links the copied file's path to the original uri string.
        downloadedFileDataSource.save(DownloadedFileMatch(imageFile.absolutePath, fileUri.toString()))
        val completion = UploadConversationFileCompletion(messageId.hashCode(), filename)
        // Both lambdas only capture values; the task decides when each runs.
        val onUploadCompleted = {
            sendFileMessageAndNotify(cachedFile, channel, user, uploadedS3File, this@RetrySendFileToChannelUseCase, completion, channelMessageFile)
        }
        val onUploadFailed = {
            updateMessageAndNotify(this@RetrySendFileToChannelUseCase, completion, messageId, channelMessage)
        }
        val task = UploadTask(
            imageFile,
            filename,
            mimeType,
            metadata.data,
            onUploadCompleted,
            onUploadFailed
        )
        // The collector runs on the app scope independently of this suspend call. collectLatest
        // drops a pending notify when a newer progress value arrives.
        tridentScope.launch {
            task.progressState.collectLatest {
                uploadConversationFileNotifier.onProgress(
                    UploadConversationFileProgress(
                        channel.name,
                        messageId.hashCode(),
                        it,
                        filename
                    )
                )
            }
        }
        // The upload is queued only after the progress collector is launched.
        multiUploadManager.upload(task)
        return task
    }

    internal companion object {
        private fun sendFileMessageAndNotify(
            file: File,
            channel: Channel,
            user: User,
            uploadedFile: UploadedS3File,
            repo: RetrySendFileToChannelUseCase,
            completion: UploadConversationFileCompletion,
            channelMessageFile: ChannelMessageFile
        ) {
            // Only the messageId-keyed cache copy is deleted; the fileKey copy stays for later
            // lookups.
            file.delete()
            // Any type other than CHANNEL, compared by identity, takes the group path, which is
            // addressed by groupId rather than getChannelOrGroupId.
            if (channel.type === Channel.Type.CHANNEL) {
                repo.sendChannelMessagesAPI.sendChannelMessage(
                    ChannelMessageRequest(
                        channel.getChannelOrGroupId(),
                        user.userId,
                        user.duid,
                        uploadedFile.toJson2(),
                        Date(uploadedFile.timestamp).time,
                        null,
                        null
                    )
                )
            } else {
                repo.sendChannelMessagesAPI.sendGroupMessage(
                    GroupMessageRequest(
                        channel.groupId,
                        user.userId,
                        user.duid,
                        uploadedFile.toJson2(),
                        Date(uploadedFile.timestamp).time,
                        null,
                        null
                    )
                )
            }
            // The same record is re-inserted with SENT status on IO. onCompleted below does not
            // wait for that write.
            repo.tridentScope.launch(Dispatchers.IO) {
                channelMessageFile.status = MessageStatus.SENT
                repo.channelMessageDataSource.insertMessage(channelMessageFile)
            }
            repo.uploadConversationFileNotifier.onCompleted(completion)
        }

        private fun updateMessageAndNotify(
            repo: RetrySendFileToChannelUseCase,
            completion: UploadConversationFileCompletion,
            messageId: String,
            channelMessage: ChannelMessage
        ) {
            // Clear and insert run in one coroutine, so the old record is removed before the
            // placeholder (status UPLOADING_FILE, local uri content) is written back. onCancelled
            // fires without waiting.
            repo.tridentScope.launch(Dispatchers.IO) {
                repo.channelMessageDataSource.clearChannelMessages(messageId)
                repo.channelMessageDataSource.insertMessage(channelMessage)
            }
            repo.uploadConversationFileNotifier.onCancelled(completion)
        }
    }
}
