/*
 * Single-method callback that receives the list of selected file URIs.
 */
package trident.com.dialoga.apps.trident.ui.common.popups.uploadFile

import android.net.Uri

fun interface ExternalFileSelectionListener {
    fun onFilesSelected(files: List<Uri>)
}
