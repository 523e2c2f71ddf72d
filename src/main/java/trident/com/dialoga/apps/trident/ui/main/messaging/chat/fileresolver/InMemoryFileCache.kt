/*
 * Keeps key-to-Uri entries in a plain map for the object's lifetime. Put replaces any earlier Uri
 * for the key.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.fileresolver

import android.net.Uri

class InMemoryFileCache: FileCache {
    private val entries = mutableMapOf<String, Uri>()

    override fun put(uri: Uri, key: String) {
        entries[key] = uri
    }

    override fun get(key: String): Uri? {
        return entries[key]
    }
}
