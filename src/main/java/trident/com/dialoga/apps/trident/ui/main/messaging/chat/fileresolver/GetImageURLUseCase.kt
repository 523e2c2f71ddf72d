/*
 * Turns an image key into a displayable Uri. It tries the in-memory cache first, then a file of
 * that name in the cache directory, then a remote location that is downloaded into that file.
 * Local files that are found or downloaded are recorded in the cache as file Uris. If the download
 * leaves no file, the remote Uri is returned. Any exception, including a key that escapes the
 * cache directory, is logged and gives null.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.fileresolver

import android.content.Context
import android.net.Uri
import androidx.core.net.toUri
import java.io.File
import javax.inject.Inject
import trident.com.dialoga.apps.trident.logger.LoggerApi

class GetImageURLUseCase @Inject constructor(
    private val context: Context,
    private val fileCache: FileCache,
    private val remoteFileLocationResolver: RemoteFileLocationResolver,
    private val individualDownloadManager: IndividualDownloadManager,
    private val loggerApi: LoggerApi
) {

    companion object {
        private val TAG = Companion::class.java.simpleName
    }

    suspend fun resolveImageUri(key: String): Uri? {
        try {

            val file = File(context.cacheDir, key)
            // The path check runs before the cache lookup, so a rejected key never returns a
            // cached Uri.
            require(file.canonicalPath.startsWith(context.cacheDir.canonicalPath + File.separator)) {
                "File key resolves outside the cache directory: $key"
            }
            val cachedUri = fileCache.get(key)
            if (cachedUri != null) return cachedUri

            if (file.exists()) {
                return file.absoluteFile.toUri().also {
                    fileCache.put(it, key)
                }
            }

            val remoteUri = remoteFileLocationResolver.resolveLocation(key) ?: return null
            val url = remoteUri.toString()
            val task = DownloadTask(url, file, key)
            individualDownloadManager.download(task)

            return if (file.exists()) {
                file.absoluteFile.toUri().also {
                    fileCache.put(it, key)
                }
            } else {
                remoteUri
            }
        }catch (e: Exception){
            loggerApi.logWarning(TAG, "Exception: $e")
            return null
        }
    }
}
