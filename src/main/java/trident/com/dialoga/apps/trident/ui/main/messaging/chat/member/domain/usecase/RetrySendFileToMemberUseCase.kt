/*
 * Retries sending a file to a member. It checks for a user and a connection, fetches upload
 * metadata, saves a placeholder message, copies a cached file into a temp file and hands an
 * UploadTask to the MultiUploadManager. A coroutine on the shared scope forwards upload progress
 * to the notifier. On success the uploaded-file JSON is sent as a member message; on failure a
 * local JSON message holding the file's details is saved instead. Both callbacks close the
 * notification with the same completion object.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.member.domain.usecase

import android.net.Uri
import java.io.File
import java.util.Date
import java.util.TimeZone
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.json.JSONObject
import trident.com.dialoga.apps.trident.TridentScope
import trident.com.dialoga.apps.trident.domain.contact.datasources.ContactDataSource
import trident.com.dialoga.apps.trident.domain.fileDownloads.DownloadedFileDataSource
import trident.com.dialoga.apps.trident.domain.im.ImMessageDataSource
import trident.com.dialoga.apps.trident.domain.models.UploadedS3File
import trident.com.dialoga.apps.trident.domain.user.UserDataSource
import trident.com.dialoga.apps.trident.infrastructure.data.room.downloadedFile.domain.DownloadedFileMatch
import trident.com.dialoga.apps.trident.observers.NetworkConnectivityObserver
import trident.com.dialoga.apps.trident.pojos.ImMessage
import trident.com.dialoga.apps.trident.pojos.MessageStatus
import trident.com.dialoga.apps.trident.pojos.User
import trident.com.dialoga.apps.trident.ui.common.popups.uploadFile.FileCopier
import trident.com.dialoga.apps.trident.ui.common.popups.uploadFile.UploadConversationFileCompletion
import trident.com.dialoga.apps.trident.ui.common.popups.uploadFile.UploadConversationFileNotifier
import trident.com.dialoga.apps.trident.ui.common.popups.uploadFile.UploadConversationFileProgress
import trident.com.dialoga.apps.trident.ui.common.popups.uploadFile.UploadConversationFileStart
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.UnSentMessageFile
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.domain.api.MemberMessageRequest
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.domain.api.SendMemberMessagesAPI
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.fileresolver.CachedFileResolver
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.fileresolver.FileUploadMetadataFetcher
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.fileresolver.MultiUploadManager
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.fileresolver.UploadTask

/**
 * The companion functions reach these collaborators through the instance passed to them, which the
 * UploadTask lambdas supply as the enclosing use case.
 */
class RetrySendFileToMemberUseCase @Inject constructor(
    private val uploadMetadataFetcher: FileUploadMetadataFetcher,
    private val imMessageDataSource: ImMessageDataSource,
    private val multiUploadManager: MultiUploadManager,
    private val fileCopier: FileCopier,
    private val uploadNotifier: UploadConversationFileNotifier,
    private val contactDataSource: ContactDataSource,
    private val scope: TridentScope,
    private val downloadedFileDataSource: DownloadedFileDataSource,
    private val cachedFileResolver: CachedFileResolver,
    private val networkObserver: NetworkConnectivityObserver,
    private val sendMessagesApi: SendMemberMessagesAPI,
    private val userDataSource: UserDataSource
) {

    /**
     * Gives an empty string when the contact is missing or has no name, so notifications still get
     * a value.
     */
    private suspend fun getContactName(memberId: String): String =
        contactDataSource.getContactById(memberId)?.name.orEmpty()

    suspend operator fun invoke(
        memberId: String,
        unSentMessageFile: UnSentMessageFile,
        clientMessageId: String,
        messageDate: Date
    ): UploadTask {
        // Fails before any lookup or write. The user is captured here because only the success
        // callback needs it.
        val user = userDataSource.user
            ?: throw SendFileException.NoUserException()

        val fileUrl = Uri.parse(unSentMessageFile.fileUrl)
        val filename = unSentMessageFile.filename
        val fileType = unSentMessageFile.fileType
        val fileSize = unSentMessageFile.fileSize
        val contactName = getContactName(memberId)

        // Checked after the contact lookup but before any metadata fetch or local write, so an
        // offline retry saves nothing new.
        if (!networkObserver.isConnected)
            throw SendFileException.OfflineException()

        // A null result aborts the retry. The returned data.url serves both as the S3 file key and
        // as the cache key for the temp file.
        val metaData = uploadMetadataFetcher.fetchMetadata(filename, fileType)
            ?: throw SendFileException.UnableToGetMetadataException()
        
        val s3FileMsg = UploadedS3File(
            id = clientMessageId, fileName = filename, mimeType = fileType,
            fileSizeKb = fileSize, fileKey = metaData.data.url, timestamp = messageDate.time
        )

        val conversationShell = metaData.toImMessageFile(
            clientMessageId, messageDate, memberId, filename, fileType, s3FileMsg
        )
        // The shell is saved before the upload starts, so it exists whatever the upload's outcome.
        imMessageDataSource.saveMessage(conversationShell)

        // Derived from the member id, so every upload to the same member shares one notification
        // id. For example, "abc".hashCode() is 97*961 + 98*31 + 99 = 96354. The progress collector
        // recomputes the same value.
        val uploadId = memberId.hashCode()

        // Start notification
        uploadNotifier.onStart(UploadConversationFileStart(uploadId, contactName, filename))

        // The copy source is looked up by member id, while the destination is looked up by the
        // metadata URL.
        val cachedFile = cachedFileResolver.getCachedFile(memberId)
        // Creates the parent directories so the copy into the new path can succeed.
        val tmpFile = cachedFileResolver.getCachedFile(metaData.data.url).apply {
            parentFile?.mkdirs()
        }

        fileCopier.copyFile(cachedFile, tmpFile)

        // Pairs the temp file's path with the original file URL from the unsent message.
        val downloadedFileMatch = DownloadedFileMatch(
            tmpFile.absolutePath, fileUrl.toString()
        )

        downloadedFileDataSource.save(downloadedFileMatch)

        // Initiate upload
        val conversationCompletion = UploadConversationFileCompletion(uploadId, filename)

        // The success callback receives cachedFile, not tmpFile, so only the source copy is
        // deleted when the upload finishes.
        val uploadTask = UploadTask(
            sourceFile = tmpFile,
            filename = filename,
            fileType = fileType,
            uploadMetadata = metaData.data,
            onCompleted = {
                sendUploadedFileMessage(
                    cachedFile,
                    user,
                    s3FileMsg,
                    messageDate,
                    clientMessageId,
                    memberId,
                    this,
                    conversationCompletion
                )
            },
            onFailed = { saveFileMessage(fileUrl, filename, fileType, fileSize, this, memberId, clientMessageId, messageDate, conversationCompletion) }
        )

        // Launched before upload() is called so that early progress emissions reach the collector.
        // collectLatest drops an unfinished notifier call when a newer value arrives.
        scope.launch {
            uploadTask.progressState.collectLatest { progress ->
                // On progress
                uploadNotifier.onProgress(
                    UploadConversationFileProgress(contactName, memberId.hashCode(), progress, filename)
                )
            }
        }

        // The task is returned without waiting; the result arrives only through the callbacks.
        multiUploadManager.upload(uploadTask)

        return uploadTask
    }

    companion object {

        fun saveFileMessage(
            fileUrl: Uri,
            filename: String,
            fileType: String,
            fileSize: Long,
            useCase: RetrySendFileToMemberUseCase,
            memberId: String,
            clientMessageId: String,
            messageDate: Date,
            conversationCompletion: UploadConversationFileCompletion
        ) {
                // Stores the file's location, name, MIME type and size, so the failed message
                // keeps what is needed to build another UnSentMessageFile.
                val message = JSONObject().also { json ->
                    json.put("fileUrl", fileUrl.toString())
                    json.put("filename", filename)
                    json.put("fileType",fileType)
                    json.put("fileSize", fileSize)
                }

                // Uses the same member, date and client message id as the shell saved before the
                // upload.
                val imMsg = ImMessage(
                    memberId,
                    messageDate,
                    message.toString(),
                    null,
                    -9,
                    clientMessageId,
                    MessageStatus.SENT,
                    null,
                    false,
                    null
                )

                // Both writes run in order on the IO dispatcher, while onCancelled below is called
                // right away without waiting for them.
                useCase.scope.launch(Dispatchers.IO) {
                    useCase.imMessageDataSource.markMessageSent(memberId)
                    useCase.imMessageDataSource.saveMessage(imMsg)
                }
                useCase.uploadNotifier.onCancelled(conversationCompletion)
        }

        fun sendUploadedFileMessage(
            file: File,
            user: User,
            s3File: UploadedS3File,
            messageDate: Date,
            clientMessageId: String,
            memberId: String,
            useCase: RetrySendFileToMemberUseCase,
            conversationCompletion: UploadConversationFileCompletion,
        ) {
            // The cached source is deleted before the request is made, so it is gone even if
            // sending fails.
            file.delete()

            // getOffset returns milliseconds and already includes daylight saving at the message
            // time. For example, 7,200,000 ms / 60000 gives an offset of 120 minutes.
            val timeZone = TimeZone.getDefault()
            val request = MemberMessageRequest(
                userId = user.userId,
                duid = user.duid,
                text = s3File.toJson2(),
                timeZoneOffset = timeZone.getOffset(messageDate.time) / 60000,
                timeZone = timeZone.id,
                tms = messageDate.time,
                to = memberId,
                responseTo = null,
                messageId = clientMessageId,
                userForwarding = null
            )

            // onCompleted is reached only if this call returns normally.
            useCase.sendMessagesApi.sendMemberMessage(request)
            useCase.uploadNotifier.onCompleted(conversationCompletion)
        }
    }
}
