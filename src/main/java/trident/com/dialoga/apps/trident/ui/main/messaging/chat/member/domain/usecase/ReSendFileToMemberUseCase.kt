/*
 * Re-sends a file message to a member by uploading it again and then posting a message that
 * carries the uploaded file's details. The call throws if no user is signed in, if the device is
 * offline, or if upload metadata cannot be fetched. Otherwise it saves a rebuilt message record
 * and copies the cached file to a path keyed by the upload URL. It then hands an UploadTask to the
 * upload manager, while a coroutine on the shared scope forwards progress to the notifier. Every
 * notification uses fileId.hashCode() as its id, so the start, progress, completion and
 * cancellation updates all refer to the same notification.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.member.domain.usecase

import java.io.FileNotFoundException
import java.util.TimeZone
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import trident.com.dialoga.apps.trident.TridentScope
import trident.com.dialoga.apps.trident.domain.contact.datasources.ContactDataSource
import trident.com.dialoga.apps.trident.domain.im.ImMessageDataSource
import trident.com.dialoga.apps.trident.domain.models.UploadedS3File
import trident.com.dialoga.apps.trident.domain.user.UserDataSource
import trident.com.dialoga.apps.trident.observers.NetworkConnectivityObserver
import trident.com.dialoga.apps.trident.pojos.ImMessageFile
import trident.com.dialoga.apps.trident.ui.common.popups.uploadFile.FileCopier
import trident.com.dialoga.apps.trident.ui.common.popups.uploadFile.UploadConversationFileCompletion
import trident.com.dialoga.apps.trident.ui.common.popups.uploadFile.UploadConversationFileNotifier
import trident.com.dialoga.apps.trident.ui.common.popups.uploadFile.UploadConversationFileProgress
import trident.com.dialoga.apps.trident.ui.common.popups.uploadFile.UploadConversationFileStart
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.domain.api.MemberMessageRequest
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.domain.api.SendMemberMessagesAPI
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.fileresolver.CachedFileResolver
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.fileresolver.FileUploadMetadataFetcher
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.fileresolver.MultiUploadManager
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.fileresolver.UploadTask

class ReSendFileToMemberUseCase @Inject constructor(
    private val fileUploadMetadataFetcher: FileUploadMetadataFetcher,
    private val imMessageDataSource: ImMessageDataSource,
    private val multiUploadManager: MultiUploadManager,
    private val fileCopier: FileCopier,
    private val uploadConversationFileNotifier: UploadConversationFileNotifier,
    private val contactDataSource: ContactDataSource,
    private val tridentScope: TridentScope,
    private val cachedFileResolver: CachedFileResolver,
    private val networkConnectivityObserver: NetworkConnectivityObserver,
    private val sendMemberMessagesAPI: SendMemberMessagesAPI,
    private val userDataSource: UserDataSource
) {

    @Throws(
        FileNotFoundException::class,
        SendFileException.NoUserException::class,
        SendFileException.OfflineException::class,
        SendFileException.UnableToGetMetadataException::class
    )
    /**
     * Returns the same UploadTask that was given to the upload manager, so the caller can observe
     * that upload.
     */
    suspend operator fun invoke(messageFile: ImMessageFile): UploadTask {

        // The user is captured here and later supplies userId and duid to the message sent in
        // onCompleted.
        val currentUser = userDataSource.getUser() ?: throw SendFileException.NoUserException()
        val filename = messageFile.filename
        val contentType = messageFile.fileType
        // The message's progress value is used as the byte size in the UploadedS3File record,
        // converted to Long below.
        val fileSize = messageFile.progress
        val start = messageFile.date
        val fileId = messageFile.messageId
        // Resolves to an empty string when the sender has no contact or the contact has no name.
        val contactName = getContactName(messageFile.sender)

        // Checked before the metadata fetch, so nothing is requested, saved or notified while
        // offline.
        if (
            !networkConnectivityObserver.isConnected
        ) {
            throw SendFileException.OfflineException()
        }
        // A null result aborts before any message is saved or notification shown.
        val endPoint = fileUploadMetadataFetcher.fetchMetadata(filename, contentType)
            ?: throw SendFileException.UnableToGetMetadataException()

        // Keeps the original message id and date, so the re-sent file carries the same identity
        // and timestamp.
        val uploadedS3File = UploadedS3File(fileId, filename, contentType, fileSize.toLong(), endPoint.data.url, start.time)
        val imFile = endPoint.toImMessageFile(fileId, start, messageFile.sender, filename, contentType, uploadedS3File)

        // Saved before the upload starts, so the record exists even if the upload later fails.
        imMessageDataSource.saveMessage(imFile)

        uploadConversationFileNotifier.onStart(
            UploadConversationFileStart(fileId.hashCode(), contactName, filename)
        )

        // The source file is the cache entry keyed by message id, and the upload reads from a copy
        // keyed by the new upload URL.
        val localFile = cachedFileResolver.getCachedFile(fileId)
        val destinationFile = cachedFileResolver.getCachedFile(endPoint.data.url)
        // Creates the destination's directories first, because the copy cannot write into a folder
        // that does not exist.
        destinationFile.parentFile?.mkdirs()
        fileCopier.copyFile(localFile, destinationFile)

        val completion = UploadConversationFileCompletion(fileId.hashCode(), filename)

        // On completion the id-keyed cache file is deleted and the message is sent with the
        // current zone's offset in minutes, e.g. 7200000 ms for UTC+2 divided by 60000 gives 120.
        // Completion is notified only after the send call returns.
        val uploadTask = UploadTask(
            sourceFile = destinationFile,
            filename = filename,
            fileType = contentType,
            uploadMetadata = endPoint.data,
            onCompleted = {
                localFile.delete()
                val timeZone = TimeZone.getDefault()
                val memberMessage = MemberMessageRequest(
                    userId = currentUser.userId,
                    duid = currentUser.duid,
                    text = uploadedS3File.toJson2(),
                    timeZoneOffset = timeZone.getOffset(start.time) / 60000,
                    timeZone = timeZone.id,
                    tms = start.time,
                    to = imFile.sender,
                    responseTo = null,
                    messageId = fileId,
                    userForwarding = null
                )

                sendMemberMessagesAPI.sendMemberMessage(memberMessage)

                uploadConversationFileNotifier.onCompleted(completion)
            },

            onFailed = {
                uploadConversationFileNotifier.onCancelled(completion)
            }
        )

        // Runs on the shared scope rather than the caller's, and is launched before the upload is
        // handed off.
        tridentScope.launch {
            uploadTask.progressState.collectLatest { progress ->
                uploadConversationFileNotifier.onProgress(
                    UploadConversationFileProgress(
                        destinyName = contactName,
                        notificationId = fileId.hashCode(),
                        progress = progress,
                        fileName = filename
                    )
                )
            }
        }

        // Progress and the completion or failure callbacks come through the task handed over here.
        multiUploadManager.upload(uploadTask)

        return uploadTask
    }

    private suspend fun getContactName(sender: String): String {
        return contactDataSource.getContactById(sender)?.name.orEmpty()
    }
}
