/*
 * Exports a chat attachment, identified by rawName, to the shared downloads folder and hands its
 * Uri to onResult. It first checks storage permission, then tries three sources in order: a
 * recorded downloads Uri whose file still exists, then a locally cached copy, then a network
 * download into a temp file. Downloads report start, progress and completion through the notifier.
 * On success, copyToDownloads turns the temp file into the cached copy, copies it out to downloads
 * and saves the path-to-Uri mapping in downloadedFileDataSource, so the next call for the same
 * file can take the first path.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.member.domain.usecase

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import androidx.core.content.ContextCompat
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import trident.com.dialoga.apps.trident.TridentScope
import trident.com.dialoga.apps.trident.domain.fileDownloads.DownloadedFileDataSource
import trident.com.dialoga.apps.trident.infrastructure.data.room.downloadedFile.domain.DownloadedFileMatch
import trident.com.dialoga.apps.trident.infrastructure.data.tasks.downloadFile.CopiesFilesToDownloadsDirectory
import trident.com.dialoga.apps.trident.ui.common.NavigationCoordinator
import trident.com.dialoga.apps.trident.ui.common.popups.uploadFile.DownloadConversationFileCompletion
import trident.com.dialoga.apps.trident.ui.common.popups.uploadFile.DownloadConversationFileNotifier
import trident.com.dialoga.apps.trident.ui.common.popups.uploadFile.DownloadConversationFileProgress
import trident.com.dialoga.apps.trident.ui.common.popups.uploadFile.DownloadConversationFileStart
import trident.com.dialoga.apps.trident.ui.common.popups.uploadFile.FileCopier
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.fileresolver.CachedFileResolver
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.fileresolver.DownloadTask
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.fileresolver.ExternalFileExistenceChecker
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.fileresolver.MultiDownloadManager
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.fileresolver.RemoteFileLocationResolver

class DownloadFileToDownloadsFolderUseCase @Inject constructor(
    @ApplicationContext private val context: Context,
    private val cachedFileResolver: CachedFileResolver,
    private val remoteFileLocationResolver: RemoteFileLocationResolver,
    private val multiDownloadManager: MultiDownloadManager,
    private val copiesFilesToDownloadsDirectory: CopiesFilesToDownloadsDirectory,
    private val downloadedFileDataSource: DownloadedFileDataSource,
    private val externalFileExistenceChecker: ExternalFileExistenceChecker,
    private val navigationCoordinator: NavigationCoordinator,
    private val downloadConversationFileNotifier: DownloadConversationFileNotifier,
    private val tridentScope: TridentScope,
    private val fileCopier: FileCopier
) {
    /**
     * Returns as soon as a download has been handed off, not when it finishes, so onResult may run
     * later from the download callback. It is never called if the remote location can't be
     * resolved or the final copy fails.
     */
    suspend operator fun invoke(
        rawName: String,
        fileName: String,
        onResult: ((Uri) -> Unit)?,
    ) {
        // Below Android 10 writing to the shared downloads folder needs the storage permission
        val hasDownloadPermission = Build.VERSION.SDK_INT >=
                Build.VERSION_CODES.Q ||
                ContextCompat.checkSelfPermission(
                    context,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                ) == PackageManager.PERMISSION_GRANTED

        // The user is told through a text share and then the call throws, so callers must be ready
        // to catch the exception.
        if (!hasDownloadPermission) {
            val message = "No file storage permission"
            navigationCoordinator.notifyTextShare(message)
            throw Exception(message)
        }

        val cachedFile = cachedFileResolver.getCachedFile(rawName)

        // Records are keyed by the cached file's absolute path, not by rawName, and the downloads
        // Uri is stored as a string.
        val fileMatch = downloadedFileDataSource.findByName(cachedFile.absolutePath)

        if (fileMatch != null) {
            val fileUri = fileMatch.parseDownloadFileUri()

            // A record whose file has since been removed from downloads is ignored, and the code
            // falls through to export the file again.
            if (externalFileExistenceChecker.exists(fileUri)) {
                onResult?.invoke(fileUri)
                return
            }
        }

        // A cached copy is copied straight to the downloads folder; otherwise it is downloaded
        val result = cachedFile
            .takeIf(File::exists)
            ?.let(copiesFilesToDownloadsDirectory::copyToDownloadsDirectory)

        // Null means there is no cached copy. That case and a failed copy both fall through to a
        // network download.
        if (result?.isSuccess == true) {
            val newFileMatch = DownloadedFileMatch(
                cachedFile.absolutePath,
                result.getOrThrow().toString()
            )

            downloadedFileDataSource.save(newFileMatch)

            onResult?.invoke(newFileMatch.parseDownloadFileUri())

            return
        }

        // rawName.hashCode() is the shared id that ties the start, progress and completion
        // notifications to the same file.
        downloadConversationFileNotifier.onStart(
            DownloadConversationFileStart(rawName.hashCode(), fileName)
        )

        // Any leftover temp file is deleted so the download writes into an empty target.
        val tempFile = cachedFileResolver.getTempFile(rawName).apply {
            delete()
        }

        val completion = DownloadConversationFileCompletion(rawName.hashCode(), fileName)

        val remoteFileLocation = remoteFileLocationResolver.resolveLocation(rawName)

        if (remoteFileLocation != null) {
            val downloadTask = DownloadTask(
                remoteFileLocation.toString(),
                tempFile,
                rawName,
                onCompleted = { copyToDownloads(tempFile, cachedFile, completion, onResult) },
                onFailed = { notifyCompletion(completion) }
            )

            // Progress is collected in the app-wide scope, and collection starts before the task
            // is handed to the download manager.
            tridentScope.launch {
                downloadTask.progress.collectLatest {
                    downloadConversationFileNotifier.onProgress(
                        DownloadConversationFileProgress(
                            rawName.hashCode(),
                            fileName,
                            it
                        )
                    )
                }
            }

            multiDownloadManager.download(
                downloadTask
            )
        } else {
            // Without a remote location only completion is reported, so onResult is never invoked.
            notifyCompletion(completion)
        }
    }

    private fun copyToDownloads(
        tempFile: File,
        targetFile: File,
        completion: DownloadConversationFileCompletion,
        onResult: ((Uri) -> Unit)?,
    ) {
        // The downloaded temp file becomes the cached copy first, so later calls can copy from the
        // cache instead of downloading again.
        fileCopier.copyUriToFile(Uri.fromFile(tempFile), targetFile)

        tempFile.delete()

        val result =
            copiesFilesToDownloadsDirectory.copyToDownloadsDirectory(targetFile)

        // Saving the record and calling onResult run in a new IO coroutine, so onResult is invoked
        // on a background thread. Completion below is notified whether or not the copy succeeded.
        if (result.isSuccess) {
            CoroutineScope(Dispatchers.IO).launch {
                val fileMatch = DownloadedFileMatch(
                    targetFile.absolutePath,
                    result.getOrThrow().toString()
                )

                downloadedFileDataSource.save(fileMatch)

                onResult?.invoke(fileMatch.parseDownloadFileUri())
            }
        }

        notifyCompletion(completion)
    }

    private fun notifyCompletion(completion: DownloadConversationFileCompletion) {
        downloadConversationFileNotifier.onCompletion(completion)
    }
}
