/*
 * Downloads a named file into the app cache directory and records its file URI in FileCache under
 * that same name. The target file is created first, then its remote location is resolved, then the
 * synchronous downloader writes into it. If no location is found or the download throws, a
 * placeholder file that this call created is deleted. A file that already existed is left in
 * place.
 */
package trident.com.dialoga.apps.trident.ui.search.conversation.domain.usecases

import android.app.Application
import android.net.Uri
import java.io.File
import java.io.IOException
import javax.inject.Inject
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.fileresolver.FileCache
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.fileresolver.RemoteFileLocationResolver
import trident.com.dialoga.apps.trident.ui.search.conversation.domain.services.DownloadRequest
import trident.com.dialoga.apps.trident.ui.search.conversation.domain.services.SynchronousDownloader

class DownloadAndCacheImageUseCase @Inject constructor(
    private val context: Application,
    private val fileCache: FileCache,
    private val fileLocationResolver: RemoteFileLocationResolver,
    private val downloader: SynchronousDownloader
) {

    @Throws(IOException::class)
    suspend fun downloadAndCache(fileName: String) {
        val targetFile = File(context.cacheDir, fileName)
        targetFile.parentFile?.let { targetFile.parentFile!!.mkdirs() }
        // created is true only when this call made a new empty file, so the cleanup paths never
        // remove an earlier cached copy.
        val created = !targetFile.exists() && targetFile.createNewFile()

        // get the remote url for the file
        val url = fileLocationResolver.resolveLocation(fileName) ?: run {
            if (created) targetFile.delete()
            return
        }

        val request = DownloadRequest(url.toString(), targetFile)

        try {
            downloader.download(request)
        } catch (e: Exception) {
            if (created) targetFile.delete()
            throw e
        }
        if (targetFile.exists()) {
            val absoluteFileUri = Uri.fromFile(targetFile.absoluteFile)
            fileCache.put(absoluteFileUri, fileName)
        }
    }
}
