/*
 * Maps keys to files under the app cache directory, creating parent folders and rejecting keys
 * that resolve outside it. Temp files add a temp_ prefix to the key.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.fileresolver

import android.content.Context
import java.io.File

class FileContextCachedFileResolver(private val context: Context) : CachedFileResolver {
    override fun getCachedFile(key: String): File {
        val file = fileInCacheDir(key)
        file.parentFile?.mkdirs()
        return file
    }

    override fun getTempFile(key: String): File {
        val file = fileInCacheDir("temp_$key")
        file.parentFile?.mkdirs()
        return file
    }

    private fun fileInCacheDir(name: String): File {
        val base = context.cacheDir.canonicalFile
        val file = File(context.cacheDir, name)
        // The path must lie strictly below the base, so names like ../x and the cache directory
        // itself are rejected.
        require(file.canonicalPath.startsWith(base.path + File.separator)) {
            "File key resolves outside the cache directory: $name"
        }
        return file
    }
}
