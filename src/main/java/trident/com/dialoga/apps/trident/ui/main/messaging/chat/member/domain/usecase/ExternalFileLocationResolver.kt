/*
 * Finds the Uri of a downloaded file from its name. The name is mapped to a cache file, and that
 * file's absolute path is looked up among download records. The record's Uri is returned only if
 * the existence checker confirms it.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.member.domain.usecase

import android.net.Uri

import javax.inject.Inject

import trident.com.dialoga.apps.trident.domain.fileDownloads.DownloadedFileDataSource
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.fileresolver.CachedFileResolver
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.fileresolver.ExternalFileExistenceChecker

class ExternalFileLocationResolver @Inject constructor(
    private val cachedFileResolver: CachedFileResolver,
    private val downloadedFileDataSource: DownloadedFileDataSource,
    private val externalFileExistenceChecker: ExternalFileExistenceChecker
) {
    suspend fun resolveLocation(fileName: String): Uri? {
        val cachedFileName = cachedFileResolver.getCachedFile(fileName)
        val downloadedFile  = downloadedFileDataSource.findByName(cachedFileName.absolutePath)

        // Returns null when no record matches or the file at its Uri no longer exists.
        return if (downloadedFile != null && externalFileExistenceChecker.exists(downloadedFile.parseDownloadFileUri()))
            downloadedFile.parseDownloadFileUri()
        else
            null
    }
}
