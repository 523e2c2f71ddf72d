/*
 * Reads the clipboard's current text through Android's ClipboardManager. It returns null when
 * there is no clipboard service or no primary clip.
 */
package trident.com.dialoga.apps.trident.ui.clipboard.data

import android.content.ClipboardManager
import android.content.Context
import androidx.core.content.ContextCompat
import trident.com.dialoga.apps.trident.ui.clipboard.domain.service.ClipboardDataSource

class ClipboardManagerClipboardDataSource(
    private val context: Context,
) : ClipboardDataSource {
    /**
     * Lazy, so the system service is looked up on the first read and then reused.
     */
    private val clipboardManager: ClipboardManager? by lazy {
        ContextCompat.getSystemService(context, ClipboardManager::class.java)
    }

    override fun readText(): String? {
        val clipboard = clipboardManager ?: return null
        if (!clipboard.hasPrimaryClip()) return null
        // Only the first item is read. coerceToText also turns non-text items, such as URIs, into
        // a string.
        return clipboard.primaryClip
            ?.getItemAt(0)
            ?.coerceToText(context)
            ?.toString()
    }
}
