/*
 * Downloads an audio file into the app's private files directory, copies it into the public
 * downloads directory, and then deletes the private copy. The request supplies both the file name
 * and the URL. If the copy succeeds, a DownloadedFileMatch is saved that pairs the internal path
 * with the URI the copy returned. If the copy fails, the file is deleted and an exception is
 * thrown.
 */
package trident.com.dialoga.apps.trident.domain.useCases.messaging

import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import android.content.Context
import java.io.File
import trident.com.dialoga.apps.trident.domain.fileDownloads.DownloadedFileDataSource
import trident.com.dialoga.apps.trident.infrastructure.data.room.downloadedFile.domain.DownloadedFileMatch
import trident.com.dialoga.apps.trident.infrastructure.data.tasks.downloadFile.CopiesFilesToDownloadsDirectory
import trident.com.dialoga.apps.trident.infrastructure.data.tasks.downloadFile.OKHTTP3FileDownloader

class DownloadThotAudioFileUseCase @Inject constructor(
    @ApplicationContext private val context: Context,
    private val fileDownloader: OKHTTP3FileDownloader,
    private val copiesFilesToDownloadsDirectory: CopiesFilesToDownloadsDirectory,
    private val downloadedFileDataSource: DownloadedFileDataSource,
) {
    suspend operator fun invoke(request: ThotAudioDownloadRequest) {
        val tempFile = File(context.filesDir, request.buildFileName())
        val baseDirPath = context.filesDir.canonicalPath
        // Canonical paths resolve any ".." parts in the built name, so the target must stay inside
        // filesDir; otherwise the request is refused before any download starts.
        if (!tempFile.canonicalPath.startsWith(baseDirPath + File.separator)) {
            throw IllegalArgumentException("Invalid file name")
        }

        fileDownloader.download(
            url = request.getUri(),
            file = tempFile
        )

        // fold runs exactly one branch, and both branches delete the temp file, so filesDir keeps
        // no download after the call.
        copiesFilesToDownloadsDirectory.copyToDownloadsDirectory(tempFile).fold(
            onSuccess = {
                tempFile.delete()
                downloadedFileDataSource.save(
                    DownloadedFileMatch(
                        internalFilePath = tempFile.absolutePath,
                        downloadFileUriText = it.toString()
                    )
                )
            },
            onFailure = {
                tempFile.delete()
                throw Exception("Copy downloaded file error")
            }
        )
    }
}
