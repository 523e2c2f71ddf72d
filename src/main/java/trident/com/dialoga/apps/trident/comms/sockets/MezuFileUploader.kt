/*
 * Copies a content Uri into app-private storage, builds an UploadFileTask over that copy, and
 * wires the task's listener so each upload event reaches both a FileCallback and the
 * conversation-file notifier. sendFile does not start the task; it only returns it with the
 * listener already attached. Each event rebuilds an UploadedS3File from the response's timestamp
 * and key plus the caller's message id and timestamp. Every notification uses messageId.hashCode()
 * as its id, so start, progress and completion events for one message share the same id.
 */
package trident.com.dialoga.apps.trident.comms.sockets

import android.content.Context
import android.net.Uri
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import trident.com.dialoga.apps.trident.TridentScope
import trident.com.dialoga.apps.trident.comms.downloadmanager.DownloadsManager
import trident.com.dialoga.apps.trident.comms.downloadmanager.UploadResponse
import trident.com.dialoga.apps.trident.comms.sockets.uploads.FileCallback
import trident.com.dialoga.apps.trident.domain.fileDownloads.DownloadedFileDataSource
import trident.com.dialoga.apps.trident.domain.models.UploadedS3File
import trident.com.dialoga.apps.trident.infrastructure.data.room.downloadedFile.domain.DownloadedFileMatch
import trident.com.dialoga.apps.trident.infrastructure.data.tasks.UploadFileTask
import trident.com.dialoga.apps.trident.infrastructure.data.tasks.downloadFile.CopiesFilesToDownloadsDirectory
import trident.com.dialoga.apps.trident.ui.common.popups.uploadFile.FileCopier
import trident.com.dialoga.apps.trident.ui.common.popups.uploadFile.LocalFileMimeTypeResolver
import trident.com.dialoga.apps.trident.ui.common.popups.uploadFile.LocalFileNameResolver
import trident.com.dialoga.apps.trident.ui.common.popups.uploadFile.UploadConversationFileCompletion
import trident.com.dialoga.apps.trident.ui.common.popups.uploadFile.UploadConversationFileNotifier
import trident.com.dialoga.apps.trident.ui.common.popups.uploadFile.UploadConversationFileProgress
import trident.com.dialoga.apps.trident.ui.common.popups.uploadFile.UploadConversationFileStart

class MezuFileUploader(
    private val context: Context,
    private val downloadsManager: DownloadsManager,
    val downloadedFileDataSource: DownloadedFileDataSource,
    private val localFileMimeTypeResolver: LocalFileMimeTypeResolver,
    private val fileNameResolver: LocalFileNameResolver,
    private val fileCopier: FileCopier,
    private val copiesFilesToDownloadsDirectory: CopiesFilesToDownloadsDirectory,
    private val uploadConversationFileNotifier: UploadConversationFileNotifier,
    private val tridentScope: TridentScope
) {

    /**
     * Resolves the name and mime type before copying anything, so an unreadable Uri throws
     * IllegalArgumentException with no local file created.
     */
    internal fun sendFile(
        destinyName

        : String, uri: Uri, messageId: String, timestamp: Long, fileCallback: FileCallback): UploadFileTask {
        //copy uri to local app directory
        val fileName = fileNameResolver.resolveFileName(uri)
            ?: throw IllegalArgumentException("Unable to get file name from uri argument")
        val mimeType = localFileMimeTypeResolver.resolveMimeType(uri)
            ?: throw IllegalArgumentException("Unable to get file mime type from uri argument")
        // The local name keeps only the text after the last dot: timestamp 1700 with "report.pdf"
        // gives "FILE-1700.pdf", while "notes" has no dot and gives "FILE-1700.notes". Two calls
        // with the same timestamp and extension target the same file.
        val file = File(
            context.filesDir,
            "FILE-${timestamp}.${fileName.substringAfterLast(".")}"
        )
        // The copy has to finish here because the task receives only the path, not the Uri.
        fileCopier.copyUriToFile(uri, file)
        val uploadFileTask = UploadFileTask(
            downloadsManager,
            fileName,
            mimeType,
            file.absolutePath
        )

        // The listener is attached before the task is returned, so the caller has no way to start
        // the task without one.
        uploadFileTask.uploadListener = object : UploadFileTask.AsyncResponse {
            // Reports the error to the caller and cancels the notification.
            override fun onFailure(e: Exception) {
                fileCallback.onUploadError(messageId, e)
                val completion = UploadConversationFileCompletion(
                    notificationId = messageId.hashCode(),
                    fileName = fileName,
                )
                uploadConversationFileNotifier.onCancelled(completion)
            }

            override fun onStart(uploadResponse: UploadResponse) {
                // The response supplies the remote timestamp and key, while the last argument
                // keeps the caller's local timestamp next to them.
                val uploadedS3File = UploadedS3File(
                    messageId,
                    fileName,
                    mimeType,
                    uploadResponse.timestamp,
                    uploadResponse.key,
                    timestamp
                )
                fileCallback.onUploadComplete(uploadedS3File)
                val start = UploadConversationFileStart(
                    notificationId = messageId.hashCode(),
                    destinyName = destinyName,
                    fileName = fileName,
                )
                uploadConversationFileNotifier.onStart(start)
            }

            override fun onUploadFinished(uploadResponse: UploadResponse) {
                // Copies the local file into the downloads directory and returns a Result whose
                // success value is later stringified into the match record.
                val results = copiesFilesToDownloadsDirectory.copyToDownloadsDirectory(file)
                val completion = UploadConversationFileCompletion(
                    notificationId = messageId.hashCode(),
                    fileName = fileName,
                )
                if (results.isSuccess) {
                    val match = DownloadedFileMatch(
                        file.absolutePath,
                        results.getOrThrow().toString()
                    )
                    // Saving runs on tridentScope, so the callback and the notifier are not held
                    // up waiting for storage.
                    tridentScope.launch {
                        downloadedFileDataSource.save(match)
                    }
                    val uploadedS3File = UploadedS3File(
                        messageId,
                        fileName,
                        mimeType,
                        uploadResponse.timestamp,
                        uploadResponse.key,
                        timestamp
                    )
                    fileCallback.onUploadResponse(uploadedS3File, uploadResponse)
                    uploadConversationFileNotifier.onCompleted(completion)
                } else {
                    // A failed Result always holds a throwable, so the !! cannot meet null here.
                    fileCallback.onUploadError(messageId, results.exceptionOrNull()!! as Exception)
                    uploadConversationFileNotifier.onCancelled(completion)
                }
                // Deletion comes after the copy on both branches, because the copy reads from this
                // file.
                file.delete()
            }

            override fun onProgress(uploadResponse: UploadResponse, progress: Int) {
                val uploadedS3File = UploadedS3File(
                    messageId,
                    fileName,
                    mimeType,
                    uploadResponse.timestamp,
                    uploadResponse.key,
                    timestamp
                )

                // The caller is told synchronously on the listener's thread, before the
                // notification work is dispatched.
                fileCallback.onUploadProgress(uploadedS3File, progress)

                // The notification update runs in a new IO-dispatched scope rather than
                // tridentScope, so it is not tied to that scope's lifetime.
                CoroutineScope(Dispatchers.IO).launch {
                    val uploadConversationFileProgress = UploadConversationFileProgress(
                        destinyName = destinyName,
                        notificationId = messageId.hashCode(),
                        progress = progress,
                        fileName = fileName
                    )
                    uploadConversationFileNotifier.onProgress(uploadConversationFileProgress)
                }
            }
        }
        // The caller receives the configured task.
        return uploadFileTask
    }
}
