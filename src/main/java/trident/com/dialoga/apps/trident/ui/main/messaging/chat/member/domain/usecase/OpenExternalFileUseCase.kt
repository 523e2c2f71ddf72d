/*
 * Opens a cached chat file in an external app through a URI outside internal storage. The cached
 * file's absolute path is looked up in the downloaded-file records. If the recorded URI still
 * exists, it is opened directly. Otherwise the file is copied to the downloads directory, the new
 * path-to-URI mapping is saved, and that URI is opened.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.member.domain.usecase

import javax.inject.Inject
import trident.com.dialoga.apps.trident.domain.fileDownloads.DownloadedFileDataSource
import trident.com.dialoga.apps.trident.infrastructure.data.room.downloadedFile.domain.DownloadedFileMatch
import trident.com.dialoga.apps.trident.infrastructure.data.tasks.downloadFile.CopiesFilesToDownloadsDirectory
import trident.com.dialoga.apps.trident.ui.common.FileOpener
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.fileresolver.CachedFileResolver
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.fileresolver.ExternalFileExistenceChecker

class OpenExternalFileUseCase @Inject constructor(
    private val cachedFileResolver: CachedFileResolver,
    private val fileOpener: FileOpener,
    private val downloadedFileDataSource: DownloadedFileDataSource,
    private val externalFileExistenceChecker: ExternalFileExistenceChecker,
    private val copiesFilesToDownloadsDirectory: CopiesFilesToDownloadsDirectory
) {
    suspend fun openFile(cacheKey: String) {
        val file = cachedFileResolver.getCachedFile(cacheKey)
        val filePath = file.absolutePath
        val downloadedFile = downloadedFileDataSource.findByName(filePath)

        // False when no record matches the path or the recorded URI no longer exists, for example
        // after the exported copy was deleted.
        val hasLocalDownload = downloadedFile
            ?.let { externalFileExistenceChecker.exists(it.parseDownloadFileUri()) }
            ?: false

        // The null check repeats what hasLocalDownload already implies, so that the compiler can
        // smart-cast downloadedFile.
        val fileUri = if (hasLocalDownload && downloadedFile != null) {
            downloadedFile.parseDownloadFileUri()
        } else {
            if (file.exists().not()) {
                throw Exception("Could not locate the file")
            }

            val exportUriResult = copiesFilesToDownloadsDirectory.copyToDownloadsDirectory(file)
            // A failed copy throws the same message as a missing cache file, so callers cannot
            // tell the two cases apart. After this check, getOrThrow cannot throw.
            if (exportUriResult.isFailure) {
                throw Exception("Could not locate the file")
            }
            // Remember where the file was exported so later opens can reuse it
            DownloadedFileMatch(
                internalFilePath = filePath,
                downloadFileUriText = exportUriResult.getOrThrow().toString()
            ).also { exportedMatch ->
                downloadedFileDataSource.save(exportedMatch)
            }.parseDownloadFileUri()
        }

        fileOpener.openFileUri(fileUri)
    }
}
