/*
 * Sends a picked file, given as a content Uri, to a channel or group by resolving its name, type
 * and size, copying it into the cache and recording a placeholder message. When offline it stops
 * after storing that placeholder; otherwise it fetches upload metadata, stores a file message,
 * copies the file again under the upload key and hands an UploadTask to the multi-upload manager.
 * The companion callbacks run when that task ends. On success they post the channel or group
 * message request and mark the stored record SENT; on failure they restore the placeholder.
 * Progress from the task's flow is forwarded to the upload notifier, and start, progress and
 * completion share one notification id.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.channel.domain.usecase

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
import trident.com.dialoga.apps.trident.ui.common.popups.uploadFile.FileSizeCalculator
import trident.com.dialoga.apps.trident.ui.common.popups.uploadFile.LocalFileMimeTypeResolver
import trident.com.dialoga.apps.trident.ui.common.popups.uploadFile.LocalFileNameResolver
import trident.com.dialoga.apps.trident.ui.common.popups.uploadFile.UploadConversationFileCompletion
import trident.com.dialoga.apps.trident.ui.common.popups.uploadFile.UploadConversationFileNotifier
import trident.com.dialoga.apps.trident.ui.common.popups.uploadFile.UploadConversationFileProgress
import trident.com.dialoga.apps.trident.ui.common.popups.uploadFile.UploadConversationFileStart
import trident.com.dialoga.apps.trident.ui.main.messaging.channel.domain.services.ChannelMessageDataSource
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.domain.api.ChannelMessageRequest
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.domain.api.GroupMessageRequest
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.domain.api.SendChannelMessagesAPI
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.domain.usecase.GenerateMessageId
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.fileresolver.CachedFileResolver
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.fileresolver.FileUploadMetadataFetcher
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.fileresolver.MultiUploadManager
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.fileresolver.UploadTask
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.member.domain.usecase.SendFileException

/**
 * All the collaborators are injected; background database writes and progress collection run on
 * tridentScope rather than the caller's scope.
 */
class SendFileToChannelUseCase @Inject constructor(
    private val userDataSource: UserDataSource,
    private val localFileMimeTypeResolver: LocalFileMimeTypeResolver,
    private val fileNameResolver: LocalFileNameResolver,
    private val fileSizeCalculator: FileSizeCalculator,
    private val fileUploadMetadataFetcher: FileUploadMetadataFetcher,
    private val uploadConversationFileNotifier: UploadConversationFileNotifier,
    private val cachedFileResolver: CachedFileResolver,
    private val fileCopier: FileCopier,
    private val downloadedFileDataSource: DownloadedFileDataSource,
    private val tridentScope: TridentScope,
    private val multiUploadManager: MultiUploadManager,
    private val channelMessageDataSource: ChannelMessageDataSource,
    private val generateMessageId: GenerateMessageId,
    private val networkConnectivityObserver: NetworkConnectivityObserver,
    private val sendChannelMessagesAPI: SendChannelMessagesAPI,
) {

    companion object {
        /**
         * Runs from the task's onCompleted lambda. The SENT update is launched on IO, so
         * onCompleted on the notifier may fire before the database write finishes.
         */
        fun onUploadCompleted(
            file: File,
            channel: Channel,
            user: User,
            uploadedFile: UploadedS3File,
            useCase: SendFileToChannelUseCase,
            completion: UploadConversationFileCompletion,
            messageFile: ChannelMessageFile,
        ) {
            // This is the copy named by messageId; the upload reads the copy named by the file
            // key, which is kept and registered as a downloaded file.
            file.delete()

            // Any type other than CHANNEL goes the group route and uses channel.groupId, while the
            // channel route uses getChannelOrGroupId().
            if (channel.type == Channel.Type.CHANNEL) {
                val request = ChannelMessageRequest(
                    channel.getChannelOrGroupId(),
                    user.userId,
                    user.duid,
                    uploadedFile.toJson2(),
                    Date(uploadedFile.timestamp).time,
                    null,
                    null
                )

                useCase.sendChannelMessagesAPI.sendChannelMessage(request)
            } else {
                val request = GroupMessageRequest(
                    channel.groupId,
                    user.userId,
                    user.duid,
                    uploadedFile.toJson2(),
                    Date(uploadedFile.timestamp).time,
                    null,
                    null
                )

                useCase.sendChannelMessagesAPI.sendGroupMessage(request)
            }


            // The same messageFile instance inserted in invoke is mutated and inserted again with
            // the new status.
            useCase.tridentScope.launch(Dispatchers.IO) {
                messageFile.status = MessageStatus.SENT
                useCase.channelMessageDataSource.insertMessage(messageFile)
            }
            useCase.uploadConversationFileNotifier.onCompleted(completion)
        }

        /**
         * Runs from the task's onFailed lambda and puts the placeholder message (type -9, status
         * UPLOADING_FILE) back in place of the type 9 file record.
         */
        fun onUploadCancelled(
            useCase: SendFileToChannelUseCase,
            completion: UploadConversationFileCompletion,
            messageId: String,
            message: ChannelMessage,
        ) {
            // Clearing must come before the insert; in the reverse order the restored placeholder,
            // which shares the messageId, would be removed.
            useCase.tridentScope.launch(Dispatchers.IO) {
                useCase.channelMessageDataSource.clearChannelMessages(messageId)
                useCase.channelMessageDataSource.insertMessage(message)
            }

            useCase.uploadConversationFileNotifier.onCancelled(completion)
        }
    }

    /**
     * Checks the user, filename, MIME type and size in that order, throwing a different
     * SendFileException for each missing one before any file is copied.
     */
    suspend operator fun invoke(uri: Uri, channel: Channel): UploadTask {
        val user = userDataSource.getUser() ?: throw SendFileException.NoUserException()

        val filename = fileNameResolver.resolveFileName(uri) ?: throw SendFileException.UnresolvedFilenameException()
        val mimeType = localFileMimeTypeResolver.resolveMimeType(uri) ?: throw SendFileException.UnresolvedMimeTypeException()
        val fileSize = fileSizeCalculator.calculateSize(uri) ?: throw SendFileException.UnresolvedFileSizeException()

        // This one Date feeds the message id, the placeholder timestamp and the uploaded file's
        // timestamp, so both stored records carry the same time.
        val date = Date()
        val messageId = generateMessageId.generate(date)

        // mkdirs guarantees the cache folder exists before the copy; the copy is made before the
        // connectivity check, so it also exists in the offline case.
        val file = cachedFileResolver.getCachedFile(messageId)
        file.parentFile?.mkdirs()
        fileCopier.copyUriToFile(uri, file)

        // The placeholder keeps the original Uri text plus name, type and size, which is enough to
        // retry the upload later.
        val content = JSONObject()
            .put("fileUrl", uri.toString())
            .put("filename", filename)
            .put("fileType", mimeType)
            .put("fileSize", fileSize)
            .toString()

        // The placeholder is tagged -9 and the file record 9; both use the same messageId.
        val message = ChannelMessage(
            messageId,
            content,
            channel.getChannelOrGroupId(),
            user.userId,
            date,
            user.duid,
            MessageStatus.UPLOADING_FILE,
            null,
            false,
            null,
        ).also { it.messageType = -9 }

        // Without a connection the message is stored for a later upload
        if (! networkConnectivityObserver.isConnected) {
            // Offline, only the placeholder is stored and no task is created; the caller learns of
            // this through the exception.
            channelMessageDataSource.insertMessage(message)
            throw SendFileException.SavedForLaterUploadException()
        }

        // Returns null when metadata can't be fetched; wrapper.data supplies both the file key and
        // the upload metadata for the task.
        val wrapper = fileUploadMetadataFetcher.fetchMetadata(filename, mimeType)
            ?: throw SendFileException.UnableToGetMetadataException()

        // fileSizeKb takes the calculated size as is, and fileKey comes from the metadata fields.
        val uploadedFile = UploadedS3File(
            id = messageId,
            fileSizeKb = fileSize,
            fileName = filename,
            mimeType = mimeType,
            fileKey = wrapper.data.fields.key,
            timestamp = date.time,
        )

        val messageFile = ChannelMessageFile(
            messageId,
            uploadedFile.toJson2(),
            channel.getChannelOrGroupId(),
            user.userId,
            Date(uploadedFile.timestamp),
            user.duid,
            MessageStatus.UPLOADING_FILE,
            null,
            false,
            null,
            filename = filename,
            filetype = mimeType,
            key = uploadedFile.fileKey,
        ).also { it.messageType = 9 }
            .also { it.downloadProgress = uploadedFile.fileSizeKb.toInt() }

        // The file record is stored with UPLOADING_FILE status before the upload starts, so the
        // message is visible while progress runs.
        channelMessageDataSource.insertMessage(messageFile)

        // messageId.hashCode() is used as the notification id here and again for progress and
        // completion, so all updates address one notification.
        uploadConversationFileNotifier.onStart(UploadConversationFileStart(notificationId = messageId.hashCode(), destinyName = channel.name, fileName = filename))
        // This key-named copy is the upload source. Saving its path against the Uri text lets it
        // serve as the already downloaded file.
        val downloadFile = cachedFileResolver.getCachedFile(wrapper.data.fields.key)
        downloadFile.parentFile?.mkdirs()
        fileCopier.copyUriToFile(uri, downloadFile)
        downloadedFileDataSource.save(
            DownloadedFileMatch(
                internalFilePath = downloadFile.absolutePath,
                downloadFileUriText = uri.toString(),
            )
        )

        // The completion is built once and captured by both callbacks, so success and failure
        // report the same notification id.
        val completion = UploadConversationFileCompletion(notificationId = messageId.hashCode(), fileName = filename)

        // The lambdas capture this use case and the values from this call, so the companion
        // functions need no other state.
        val task = UploadTask(
            sourceFile = downloadFile,
            filename = filename,
            fileType = mimeType,
            uploadMetadata = wrapper.data,
            onCompleted = { onUploadCompleted(file, channel, user, uploadedFile, this, completion, messageFile) },
            onFailed = { onUploadCancelled(this, completion, messageId, message) },
        ).also { task ->
            tridentScope.launch {
                // Runs on tridentScope, independent of the caller. collectLatest forwards each
                // progress value to the notifier with the channel name and filename.
                task.progressState.collectLatest {
                    uploadConversationFileNotifier.onProgress(UploadConversationFileProgress(channel.name, messageId.hashCode(), it, filename))
                }
            }
        }

        // The upload is queued only after the progress collector is launched.
        multiUploadManager.upload(task)

        // The caller gets the same task the manager is running, including its progressState.
        return task
    }
}
