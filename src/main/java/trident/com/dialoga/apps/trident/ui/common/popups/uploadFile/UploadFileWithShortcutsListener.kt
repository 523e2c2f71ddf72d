/*
 * Callbacks for a file picker that reports chosen URIs, a dismissal or a cancellation.
 */
package trident.com.dialoga.apps.trident.ui.common.popups.uploadFile

import android.net.Uri

interface UploadFileWithShortcutsListener {
    fun onFilesSelected(uris: List<Uri>)
    fun onDismissed()
    fun onCancelled()
}
