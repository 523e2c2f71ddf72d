/*
 * Contract that gives a file name for a URI, or null.
 */
package trident.com.dialoga.apps.trident.ui.common.popups.uploadFile

import android.net.Uri

interface LocalFileNameResolver {
    fun resolveFileName(fileUri: Uri): String?
}
