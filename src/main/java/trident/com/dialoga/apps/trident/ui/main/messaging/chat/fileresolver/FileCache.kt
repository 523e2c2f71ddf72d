/*
 * Maps a string key to a previously resolved Uri.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.fileresolver

import android.net.Uri

interface FileCache {
    fun put(uri: Uri, key: String)
    fun get(key: String): Uri?
}
