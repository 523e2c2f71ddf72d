/*
 * Deletes two cache directories from CachedFileResolver, each with all of its contents. The tree
 * is walked depth-first so children go before their parent. Failures are swallowed: the Boolean
 * results are dropped and exceptions are only printed.
 */
package trident.com.dialoga.apps.trident.domain.useCases.logout.beforeLogout


import java.io.File

import javax.inject.Inject

import trident.com.dialoga.apps.trident.ui.main.messaging.chat.fileresolver.CachedFileResolver

class CleanCachedFiles @Inject constructor(private val fileResolver: CachedFileResolver) {

    fun clearCachedFiles() {
        // The second directory is cleaned even if the first one fails, since the result of the
        // first call is ignored.
        deleteRecursively(fileResolver.getCachedFile("filetransfer"))
        deleteRecursively(fileResolver.getCachedFile("temp_filetransfer"))
    }

    // Deletes the tree under path; stops at the first entry that cannot be deleted.
    private fun deleteRecursively(path: File): Boolean {
        try {
            if (path.exists()) {
                // listFiles gives null for a non-directory or an unreadable one, and then only the
                // path itself is deleted.
                path.listFiles()?.forEach { file ->
                    val deleted = if (file.isDirectory) {
                        deleteRecursively(file)
                    } else {
                        file.delete()
                    }
                    // One entry that cannot be deleted stops the walk, leaving its parent and any
                    // later siblings in place.
                    if (!deleted) {
                        return false
                    }
                }
                return path.delete()
            }
            return false
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return false
    }
}
