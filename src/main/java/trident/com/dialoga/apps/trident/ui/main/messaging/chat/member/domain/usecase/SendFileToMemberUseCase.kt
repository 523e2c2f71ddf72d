/*
 * Sends a local file, given by a content Uri, to a member chat as a message. Two copies of the
 * file go to cache: the message-id copy is deleted only when an upload completes, and the
 * metadata-url copy is recorded against the source Uri. The message is saved locally before any
 * network work. If offline, only a placeholder message is stored and an exception is thrown.
 * Otherwise upload metadata is fetched, an `ImMessageFile` is stored as uploading, and an
 * `UploadTask` is handed to `MultiUploadManager`; its success and failure callbacks run
 * `finishUpload` or `markUploadFailed`, and progress goes to the notifier.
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
import trident.com.dialoga.apps.trident.pojos.ImMessageFile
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
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.domain.api.MemberMessageRequest
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.domain.api.SendMemberMessagesAPI
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.domain.usecase.GenerateMessageId
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.fileresolver.CachedFileResolver
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.fileresolver.FileUploadMetadataFetcher
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.fileresolver.MultiUploadManager
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.fileresolver.UploadTask

/**
 * All collaborators are injected; `tridentScope` runs work that outlives the caller, such as
 * progress collection and database updates fired from upload callbacks.
 */
class SendFileToMemberUseCase @Inject constructor(
    private val fileUploadMetadataFetcher: FileUploadMetadataFetcher,
    private val localFileMimeTypeResolver: LocalFileMimeTypeResolver,
    private val fileNameResolver: LocalFileNameResolver,
    private val fileSizeCalculator: FileSizeCalculator,
    private val imMessageDataSource: ImMessageDataSource,
    private val multiUploadManager: MultiUploadManager,
    private val userDataSource: UserDataSource,
    private val fileCopier: FileCopier,
    private val uploadConversationFileNotifier: UploadConversationFileNotifier,
    private val contactDataSource: ContactDataSource,
    private val tridentScope: TridentScope,
    private val downloadedFileDataSource: DownloadedFileDataSource,
    private val cachedFileResolver: CachedFileResolver,
    private val generateMessageId: GenerateMessageId,
    private val networkConnectivityObserver: NetworkConnectivityObserver,
    private val sendMemberMessagesAPI: SendMemberMessagesAPI

) {

    /**
     * Returns the running `UploadTask` only on the online path; every failure, including the
     * offline case, reaches the caller as a `SendFileException` subtype rather than a null result.
     */
    suspend operator fun invoke(uri: Uri, contactId: String, date: Date): UploadTask {
        // The user, file name, MIME type and size are checked before any file is copied or saved,
        // so a failure here has no side effects.
        val user = userDataSource.user ?: throw SendFileException.NoUserException()
        val fileName =
            fileNameResolver.resolveFileName(uri) ?: throw SendFileException.UnresolvedFilenameException()
        val mimeType =
            localFileMimeTypeResolver.resolveMimeType(uri) ?: throw SendFileException.UnresolvedMimeTypeException()
        val fileSize =
            fileSizeCalculator.calculateSize(uri) ?: throw SendFileException.UnresolvedFileSizeException()

        // The same `date` becomes the message id seed, the stored timestamp and the request `tms`,
        // keeping them consistent.
        val messageId = generateMessageId.generate(date)
        // A missing contact yields an empty name, which is still passed to the notifier.
        val contactName = getContactName(contactId)

        // This copy is keyed by message id and is deleted in `finishUpload` once the upload
        // succeeds.
        val cachedFile = cachedFileResolver.getCachedFile(messageId)
        cachedFile.parentFile?.mkdirs()
        fileCopier.copyUriToFile(uri, cachedFile)
        // `fileUrl` holds the local Uri, not a remote key, so this content only points at the
        // device copy.
        val content =
            JSONObject().put("fileUrl", uri.toString()).put("filename", fileName).put("fileType", mimeType)
                .put("fileSize", fileSize).toString()

        var message = ImMessage(
            messageId,
            date,
            content,
            null,
            -9,
            contactId,
            MessageStatus.SENT,
            null,
            false,
            null
        )
        // The constructor's SENT is overwritten at once, so the stored placeholder always reads as
        // still uploading.
        message.status = MessageStatus.UPLOADING_FILE

        // Without a connection the message is only stored so it can be uploaded later.
        if (!networkConnectivityObserver.isConnected) {
            imMessageDataSource.saveMessage(message)
            // The caller must treat this exception as a queued send, since the message row already
            // exists.
            throw SendFileException.SavedForLaterUploadException()
        }

        // Metadata is only requested online; a null response aborts after the temporary cache copy
        // was made.
        val metadata = fileUploadMetadataFetcher.fetchMetadata(fileName, mimeType) ?: throw SendFileException.UnableToGetMetadataException()

        // `fileKey` and the second cache path both use `metadata.data.url`, linking the stored
        // file record to the uploaded object.
        val uploadedFile = UploadedS3File(
            id = messageId,
            fileName = fileName,
            mimeType = mimeType,
            fileSizeKb = fileSize,
            fileKey = metadata.data.url,
            timestamp = date.time
        )
        // This row reuses `messageId`, so it is saved under the same id as the placeholder
        // message.
        val imMessageFile = metadata.toImMessageFile(
            messageId,
            date,
            contactId,
            fileName,
            mimeType,
            uploadedFile
        )
        imMessageFile.status = MessageStatus.UPLOADING_FILE
        imMessageDataSource.saveMessage(imMessageFile)
        // The notifier key is the id's hash, so start, progress and completion events for one
        // upload share the same int.
        val key = messageId.hashCode()
        uploadConversationFileNotifier.onStart(
            UploadConversationFileStart(
                key,
                contactName,
                fileName
            )
        )

        // This second copy is kept after upload and mapped to the source Uri by the saved
        // `DownloadedFileMatch`.
        val downloadedFile = cachedFileResolver.getCachedFile(metadata.data.url)
        downloadedFile.parentFile?.mkdirs()
        fileCopier.copyUriToFile(uri, downloadedFile)
        downloadedFileDataSource.save(
            DownloadedFileMatch(
                downloadedFile.absolutePath,
                uri.toString()
            )
        )
        val completion = UploadConversationFileCompletion(key, fileName)
        // The task uploads `downloadedFile`; the lambdas close over this call's values, so each
        // upload finishes with its own message data.
        val uploadTask = UploadTask(
            downloadedFile,
            fileName,
            mimeType,
            metadata.data,
            {
                finishUpload(
                    cachedFile,
                    user,
                    uploadedFile,
                    date,
                    contactId,
                    messageId,
                    completion,
                    imMessageFile
                )
            },
            { markUploadFailed(completion, messageId, message) }
        )
        // Progress is collected in the app scope, so notifications continue after `invoke`
        // returns.
        tridentScope.launch {
            uploadTask.progressState.collectLatest { progress ->
                uploadConversationFileNotifier.onProgress(
                    UploadConversationFileProgress(
                        contactName, key, progress, fileName
                    )
                )
            }
        }
        // Upload is started only after the progress collector is launched and the row is saved.
        multiUploadManager.upload(uploadTask)
        return uploadTask
    }

    private fun finishUpload(
        cachedFile: File,
        user: User,
        uploadedFile: UploadedS3File,
        date: Date,
        contactId: String,
        messageId: String,
        completion: UploadConversationFileCompletion,
        imMessageFile: ImMessageFile
    ) {
        // Removes only the message-id copy; the metadata-url copy stays for later reuse.
        cachedFile.delete()
        val timezone = TimeZone.getDefault()
        // `getOffset` returns milliseconds, so dividing by 60_000 gives minutes: a zone at UTC+2
        // gives 7_200_000 / 60_000 = 120.
        val request = MemberMessageRequest(
            userId = user.userId,
            duid = user.duid,
            text = uploadedFile.toJson2(),
            timeZoneOffset = timezone.getOffset(date.time) / 60_000,
            timeZone = timezone.id,
            tms = date.time,
            to = contactId,
            responseTo = null,
            messageId = messageId,
            userForwarding = null
        )
        // The API call is made before the local status change below is even launched.
        sendMemberMessagesAPI.sendMemberMessage(request)
        // The status update runs on the IO dispatcher asynchronously, so `onCompleted` may fire
        // before the row reads SENT.
        tridentScope.launch(Dispatchers.IO) {
            imMessageFile.status = MessageStatus.SENT
            imMessageDataSource.saveMessage(imMessageFile)
        }
        uploadConversationFileNotifier.onCompleted(completion)
    }

    private fun markUploadFailed(
        completion: UploadConversationFileCompletion,
        key: String,
        message: ImMessage
    ) {
        // Both database calls run in order inside one coroutine on the IO dispatcher, separate
        // from the notifier call below.
        tridentScope.launch(Dispatchers.IO) {
            imMessageDataSource.markMessageSent(key)
            // Saves the original `ImMessage`, whose content points at the local Uri and whose
            // status is UPLOADING_FILE.
            imMessageDataSource.saveMessage(message)
        }
        // Cancel is signalled at once, without waiting for the database coroutine above.
        uploadConversationFileNotifier.onCancelled(completion)
    }

    /**
     * Returns an empty string instead of null when no contact matches.
     */
    private suspend fun getContactName(contactId: String) =
        contactDataSource.getContactById(contactId)?.name ?: ""

}
