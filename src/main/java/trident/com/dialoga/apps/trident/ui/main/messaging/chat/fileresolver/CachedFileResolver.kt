/*
 * Maps a string key to a cached file or a temporary file.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.fileresolver

import java.io.File

interface CachedFileResolver {
    fun getCachedFile(key: String): File
    fun getTempFile(key: String): File
}
