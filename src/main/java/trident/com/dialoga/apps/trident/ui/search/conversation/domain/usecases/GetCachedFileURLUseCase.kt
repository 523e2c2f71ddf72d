package trident.com.dialoga.apps.trident.ui.search.conversation.domain.usecases

import android.app.Application
import android.net.Uri
import java.io.File
import javax.inject.Inject
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.fileresolver.FileCache

class GetCachedFileURLUseCase @Inject constructor(
    private val context: Application,
    private val fileCache: FileCache
) {

    /**
     * Looks in the memory cache first, then in the cache directory. A file found on disk is also
     * put into the memory cache, so the next lookup for that key skips the disk. Throws when
     * neither has it.
     */
    @Throws(Exception::class)
    fun getCachedFileUri(fileKey: String): Uri {
        val targetFile = File(context.cacheDir, fileKey)
        // check if the file is found in memory
        val uriInMemory = fileCache.get(fileKey)
        // if not null return it
        // if not found in memory check if the file is present in the system
        // if the file is found save it in memory and return it
        // if the file isn't found throw
        return uriInMemory ?: if (targetFile.exists())
            Uri.fromFile(targetFile.absoluteFile)
                .also { fileCache.put(it, fileKey) }
        else throw Exception("Non cached element")
    }
}
