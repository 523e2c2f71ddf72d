/*
 * Sends a recorded audio file to a contact as a chat message. It checks the user and the file,
 * converts the audio, and saves a local message record before any upload starts. It then copies
 * the converted file into the cache under the upload key and starts a background upload whose
 * progress drives a notification. Only when the upload completes does the companion function post
 * the message request, delete the converted file and close the notification.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.audiomessages.domain.usecases

import android.net.Uri
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import java.io.File
import java.util.Date
import java.util.TimeZone
import javax.inject.Inject
import trident.com.dialoga.apps.trident.TridentScope
import trident.com.dialoga.apps.trident.domain.contact.datasources.ContactDataSource
import trident.com.dialoga.apps.trident.domain.fileDownloads.DownloadedFileDataSource
import trident.com.dialoga.apps.trident.domain.im.ImMessageDataSource
import trident.com.dialoga.apps.trident.domain.models.UploadedS3File
import trident.com.dialoga.apps.trident.domain.user.UserDataSource
import trident.com.dialoga.apps.trident.infrastructure.data.room.downloadedFile.domain.DownloadedFileMatch
import trident.com.dialoga.apps.trident.logger.LoggerApi
import trident.com.dialoga.apps.trident.pojos.User
import trident.com.dialoga.apps.trident.ui.common.popups.uploadFile.FileCopier
import trident.com.dialoga.apps.trident.ui.common.popups.uploadFile.LocalFileMimeTypeResolver
import trident.com.dialoga.apps.trident.ui.common.popups.uploadFile.UploadConversationFileCompletion
import trident.com.dialoga.apps.trident.ui.common.popups.uploadFile.UploadConversationFileNotifier
import trident.com.dialoga.apps.trident.ui.common.popups.uploadFile.UploadConversationFileProgress
import trident.com.dialoga.apps.trident.ui.common.popups.uploadFile.UploadConversationFileStart
import trident.com.dialoga.apps.trident.ui.main.messaging.audiomessages.domain.services.AudioMessageConverter
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.domain.api.MemberAudioMessageRequest
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.domain.api.SendMemberMessagesAPI
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.domain.usecase.GenerateMessageId
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.fileresolver.CachedFileResolver
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.fileresolver.FileUploadMetadataFetcher
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.fileresolver.MultiUploadManager
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.fileresolver.UploadTask
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.member.domain.usecase.toImMessageFile

/**
 * Each collaborator is injected; the companion's send function reaches the private API and
 * notifier fields through the use case instance it is handed.
 */
class SendAudioMessageUseCase @Inject constructor(
    private val userDataSource: UserDataSource,
    private val audioMessageConverter: AudioMessageConverter,
    private val loggerApi: LoggerApi,
    private val contactDataSource: ContactDataSource,
    private val fileUploadMetadataFetcher: FileUploadMetadataFetcher,
    private val localFileMimeTypeResolver: LocalFileMimeTypeResolver,
    private val imMessageDataSource: ImMessageDataSource,
    private val uploadConversationFileNotifier: UploadConversationFileNotifier,
    private val cachedFileResolver: CachedFileResolver,
    private val fileCopier: FileCopier,
    private val downloadedFileDataSource: DownloadedFileDataSource,
    private val tridentScope: TridentScope,
    private val multiUploadManager: MultiUploadManager,
    private val generateMessageId: GenerateMessageId,
    private val sendMemberMessagesAPI: SendMemberMessagesAPI
) {
    /**
     * An unknown contact yields an empty name rather than an error, because the name only labels
     * the upload notifications.
     */
    private suspend fun getContactName(contactId: String): String {
        val contact = contactDataSource.getContactById(contactId = contactId)
        return contact?.name ?: ""
    }

    /**
     * Throws on a missing user, an empty file, a failed conversion, an unresolvable mime type or
     * missing upload metadata. Each of these checks runs before the message record is saved.
     * Returning normally means the upload has been handed to the manager, not that the message was
     * delivered.
     */
    suspend operator fun invoke(
        contactId: String,
        file: File
    ) {
        // The user is captured here and later passed into the completion lambda, so the request
        // uses the user present at send time.
        val user = userDataSource.user ?: throw IllegalArgumentException(
            "Unable to get user info"
        )
        // A zero-length recording is rejected before conversion is attempted.
        if (file.length() == 0L) {
            throw SendAudioMessageUseCaseException.EmptyFile
        }
        val conversionResult = audioMessageConverter.convert(file = file)
        // A conversion failure is logged and its exception rethrown to the caller.
        if (conversionResult.isFailure) {
            loggerApi.logWarning(tag = TAG, msg = "conversion error: ${conversionResult.exceptionOrNull()}")
            conversionResult.exceptionOrNull()?.let {
                throw it
            }
            return
        }
        val audioFile = conversionResult.getOrThrow()
        // This single timestamp feeds the message id, the uploaded file record, the local message
        // and the request's tms, so they all agree.
        val sentAt = Date()
        val imMessageId = generateMessageId.generate(
            date = sentAt
        )
        val contactName = getContactName(contactId = contactId)
        // The mime type comes from the converted file, not the original recording.
        val mimeType = localFileMimeTypeResolver.resolveMimeType(
            uri = Uri.fromFile(audioFile)
        ) ?: throw IllegalArgumentException(
            "Unable to get file mime type from uri argument"
        )
        val fileLength = audioFile.length()
        val fileName = audioFile.name
        val fileUploadMetadataResult = fileUploadMetadataFetcher.fetchMetadata(
            fileName = fileName,
            fileType = mimeType
        )
        // Missing metadata aborts here, before anything is saved or shown to the user.
        val fileUploadMetadata = fileUploadMetadataResult ?: throw IllegalArgumentException(
            "Unable to get file upload metadata"
        )
        // This key is used both as the uploaded file's key and as the cache lookup key, so the
        // cached copy matches the remote file.
        val fileUrl = fileUploadMetadata.data.fields.key
        val uploadedS3File = UploadedS3File(
            id = imMessageId,
            fileSizeKb = fileLength,
            fileName = fileName,
            mimeType = mimeType,
            fileKey = fileUrl,
            timestamp = sentAt.time
        )
        val imMessageFile = fileUploadMetadata.toImMessageFile(
            messageId = imMessageId,
            now = sentAt,
            memberId = contactId,
            filename = fileName,
            fileType = mimeType,
            uploadedS3File = uploadedS3File
        )
        // The message is stored locally before the upload. A later upload failure therefore leaves
        // this record in place.
        imMessageDataSource.saveMessage(
            msg = imMessageFile
        )
        // The id's hash becomes the notification id; the progress collector recomputes the same
        // hash so start, progress and completion all update one notification.
        val fileId = imMessageId.hashCode()
        val uploadConversationFileStart = UploadConversationFileStart(
            notificationId = fileId,
            destinyName = contactName,
            fileName = fileName
        )
        this.uploadConversationFileNotifier.onStart(
            start = uploadConversationFileStart
        )
        val targetCachedFile = cachedFileResolver.getCachedFile(
            key = fileUrl
        )
        // The cache directory may not exist yet, and the copy needs its parent directories.
        targetCachedFile.parentFile?.mkdirs()
        // The upload reads from this cached copy because the converted file is deleted after the
        // message is sent.
        fileCopier.copyUriToFile(
            source = Uri.fromFile(audioFile),
            destination = targetCachedFile
        )
        // Link the cached copy to the uri of the converted audio file
        val downloadedFileMatch = DownloadedFileMatch(
            internalFilePath = targetCachedFile.absolutePath,
            downloadFileUriText = Uri.fromFile(audioFile).toString()
        )
        downloadedFileDataSource.save(
            match = downloadedFileMatch
        )
        // The same completion object serves both outcomes: the success path passes it to
        // onCompleted and the failure path passes it to onCancelled.
        val uploadConversationFileCompletion = UploadConversationFileCompletion(
            notificationId = fileId,
            fileName = fileName
        )
        // Nothing runs here yet. The lambda is invoked by the upload task only after the upload
        // completes.
        val uploadFileSendAction = {
            sendAudioMessageRequest(
                uploadedS3File = uploadedS3File,
                user = user,
                sentAt = sentAt,
                contactId = contactId,
                imMessageId = imMessageId,
                useCase = this,
                audioFile = audioFile,
                uploadConversationFileCompletion = uploadConversationFileCompletion
            )
        }
        // On failure only the notification is cancelled. The saved message and the cached copy are
        // left as they are.
        val uploadTask = UploadTask(
            sourceFile = targetCachedFile,
            filename = fileName,
            fileType = mimeType,
            uploadMetadata = fileUploadMetadata.data,
            onCompleted = uploadFileSendAction,
            onFailed = {
                uploadConversationFileNotifier.onCancelled(
                    uploadConversationFileCompletion
                )
            }
        )
        // The collector runs in the application-wide scope, so it keeps reporting after invoke
        // returns. It is launched before the upload is handed to the manager.
        tridentScope.launch {
            // collectLatest abandons an unfinished notification update when a newer progress value
            // arrives.
            uploadTask.progressState.collectLatest {
                val uploadConversationFileProgress = UploadConversationFileProgress(
                    destinyName = contactName,
                    notificationId = imMessageId.hashCode(),
                    progress = it,
                    fileName = audioFile.name
                )
                uploadConversationFileNotifier.onProgress(
                    progress = uploadConversationFileProgress
                )
            }
        }
        multiUploadManager.upload(
            task = uploadTask
        )
    }

    companion object {
        private const val TAG = "SendAudioMessageUseCase"

        /**
         * The steps run in order: post the request, delete the converted file, then complete the
         * notification. If the request throws, the file is kept and no completion is reported.
         */
        internal fun sendAudioMessageRequest(
            uploadedS3File: UploadedS3File,
            user: User,
            sentAt: Date,
            contactId: String,
            imMessageId: String,
            useCase: SendAudioMessageUseCase,
            audioFile: File,
            uploadConversationFileCompletion: UploadConversationFileCompletion
        ) {
            val fileStr = uploadedS3File.toJson2()
            // Despite the name, this is the device's TimeZone. getOffset returns milliseconds for
            // the send instant, including daylight saving. For example, UTC+2 gives 7_200_000 /
            // 60_000 = 120 minutes.
            val calendar = TimeZone.getDefault()
            val memberMessagesRequest = MemberAudioMessageRequest(
                to = contactId,
                userId = user.userId,
                tms = sentAt.time,
                timeZone = calendar.id,
                timeZoneOffset = calendar.getOffset(sentAt.time) / 60_000,
                duid = user.duid,
                text = fileStr,
                messageId = imMessageId
            )
            useCase.sendMemberMessagesAPI.sendMemberAudioMessage(
                request = memberMessagesRequest
            )
            // Only the converted file is removed. The cached copy and its saved match remain for
            // local playback.
            audioFile.delete()
            useCase.uploadConversationFileNotifier.onCompleted(
                completion = uploadConversationFileCompletion
            )
        }
    }
}
