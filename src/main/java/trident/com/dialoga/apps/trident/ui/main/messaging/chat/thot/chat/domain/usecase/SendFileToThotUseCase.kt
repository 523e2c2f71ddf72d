/*
 * Copies a file chosen by URI into a local cache, uploads it, and then records the upload together
 * with the user's prompt. Each call resolves the user and the file's name, type and size, fetches
 * upload metadata, and then copies the file into a cache path derived from the metadata URL. A
 * MultiUploadManager runs the upload. Results come back through the UploadTask callbacks, which
 * report progress, completion or cancellation to both the caller and the shared upload notifier.
 * After a successful upload, the metadata is sent and persisted on the application-wide scope.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.thot.chat.domain.usecase

import android.net.Uri
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import trident.com.dialoga.apps.trident.TridentScope
import trident.com.dialoga.apps.trident.domain.fileDownloads.DownloadedFileDataSource
import trident.com.dialoga.apps.trident.domain.models.UploadedS3File
import trident.com.dialoga.apps.trident.domain.user.UserDataSource
import trident.com.dialoga.apps.trident.infrastructure.data.room.downloadedFile.domain.DownloadedFileMatch
import trident.com.dialoga.apps.trident.ui.common.popups.uploadFile.FileCopier
import trident.com.dialoga.apps.trident.ui.common.popups.uploadFile.FileSizeCalculator
import trident.com.dialoga.apps.trident.ui.common.popups.uploadFile.LocalFileMimeTypeResolver
import trident.com.dialoga.apps.trident.ui.common.popups.uploadFile.LocalFileNameResolver
import trident.com.dialoga.apps.trident.ui.common.popups.uploadFile.UploadConversationFileCompletion
import trident.com.dialoga.apps.trident.ui.common.popups.uploadFile.UploadConversationFileNotifier
import trident.com.dialoga.apps.trident.ui.common.popups.uploadFile.UploadConversationFileProgress
import trident.com.dialoga.apps.trident.ui.common.popups.uploadFile.UploadConversationFileStart
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.fileresolver.CachedFileResolver
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.fileresolver.FileUploadMetadataFetcher
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.fileresolver.MultiUploadManager
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.fileresolver.UploadTask

class SendFileToThotUseCase @Inject constructor(
    private val userDataSource: UserDataSource,
    private val sendUploadedFileMetadataToMezuUseCase: SendUploadedFileMetadataToMezuUseCase,
    private val persistThotFileUploadUseCase: PersistThotFileUploadUseCase,
    private val downloadedFileDataSource: DownloadedFileDataSource,
    private val cachedFileResolver: CachedFileResolver,
    private val fileUploadMetadataFetcher: FileUploadMetadataFetcher,
    private val localFileMimeTypeResolver: LocalFileMimeTypeResolver,
    private val fileNameResolver: LocalFileNameResolver,
    private val fileSizeCalculator: FileSizeCalculator,
    private val uploadConversationFileNotifier: UploadConversationFileNotifier,
    private val fileCopier: FileCopier,
    private val multiUploadManager: MultiUploadManager,
    private val tridentScope: TridentScope
) {
    /**
     * Missing user data or file details throw IllegalArgumentException to the caller before
     * anything is notified. Copy and upload failures instead go to onFailure and are not thrown.
     */
    suspend operator fun invoke(
        uri: Uri,
        prompt: String,
        onProgress: (Int) -> Unit,
        onFailure: (Exception) -> Unit,
        onSuccess: () -> Unit
    ) {
        val user = userDataSource.getUser() ?: throw IllegalArgumentException("Unable to get user info")
        val fileName = fileNameResolver.resolveFileName(uri) ?: throw IllegalArgumentException("Unable to get file name from uri argument")
        val mimeType = localFileMimeTypeResolver.resolveMimeType(uri) ?: throw IllegalArgumentException("Unable to get file mime type from uri argument")
        val fileSize = fileSizeCalculator.calculateSize(uri) ?: throw IllegalArgumentException("Unable to get file size from uri argument")
        val sendingDate = Date()
        val sendTimestamp = sendingDate.time
        // Joins user id, duid and send time with dots. For example, userId 7, duid "abc" and time
        // 1000 give "7.abc.1000". The same key becomes the UploadedS3File id and is passed to both
        // background calls.
        val uploadKey = "${user.userId}.${user.duid}.$sendTimestamp"
        // The URL in the returned metadata is used twice: as the stored fileKey and as the key for
        // the local cache file.
        val metadataResponse = fileUploadMetadataFetcher.fetchMetadata(fileName, mimeType)
            ?: throw IllegalArgumentException("Unable to get file upload metadata")
        val uploadedS3File = UploadedS3File(
            id = uploadKey,
            fileName = fileName,
            mimeType = mimeType,
            fileSizeKb = fileSize,
            fileKey = metadataResponse.data.url,
            timestamp = sendTimestamp
        )
        // This hash is the single id for the start, progress, completed and cancelled
        // notifications, so all of them must use the same value.
        val uploadId = uploadKey.hashCode()
        uploadConversationFileNotifier.onStart(UploadConversationFileStart(uploadId, "THOTBrain", fileName))
        val cacheFile = cachedFileResolver.getCachedFile(metadataResponse.data.url)
        // Creates any missing parent directories so that the copy has somewhere to write.
        cacheFile.parentFile?.mkdirs()
        try {
            fileCopier.copyUriToFile(uri, cacheFile)
        } catch (e: Exception) {
            // Rethrows coroutine cancellation so that it is not reported as a copy failure.
            if (e is CancellationException) throw e
            uploadConversationFileNotifier.onCancelled(UploadConversationFileCompletion(uploadId, fileName))
            onFailure(e)
            return
        }
        // Records which cache path came from which original URI.
        downloadedFileDataSource.save(DownloadedFileMatch(cacheFile.absolutePath, uri.toString()))
        val fileCompletedParams = UploadConversationFileCompletion(uploadId, fileName)
        val uploadTask = UploadTask(
            cacheFile,
            fileName,
            mimeType,
            metadataResponse.data,
            {
                // Metadata is sent and persisted in the background once the upload has finished
                tridentScope.launch(Dispatchers.IO) {
                    // These calls run in a coroutine that is launched but never awaited. onSuccess
                    // therefore fires before they finish, and any error they raise never reaches
                    // onFailure.
                    sendUploadedFileMetadataToMezuUseCase.sendUploadedFileMetadata(
                        uploadedS3File.toJson2(),
                        uploadKey,
                        prompt,
                        sendingDate
                    )
                    // Persisting only starts after the send call returns, because both calls run
                    // one after the other in the same coroutine.
                    persistThotFileUploadUseCase.persistFileUpload(
                        uploadKey,
                        uploadedS3File.toJson2(),
                        prompt,
                        uploadedS3File.fileName,
                        uploadedS3File.fileKey,
                        uploadedS3File.mimeType,
                        sendingDate
                    )
                }
                // The caller's callback runs before the notifier is told the upload completed.
                onSuccess()
                uploadConversationFileNotifier.onCompleted(fileCompletedParams)
            },
            {
                // Upload failures carry only a generic exception, so the underlying cause does not
                // reach the caller.
                uploadConversationFileNotifier.onCancelled(fileCompletedParams)
                onFailure(Exception("Upload failure"))
            }
        )
        // Each progress value goes unchanged to the caller and to the notifier under the same
        // upload id.
        uploadTask.setProgressListener { progress ->
            onProgress(progress)
            uploadConversationFileNotifier.onProgress(
                UploadConversationFileProgress("THOTBrain", uploadId, progress, fileName)
            )
        }
        // From here on, results arrive only through the callbacks attached to the task.
        multiUploadManager.upload(uploadTask)
    }
}
