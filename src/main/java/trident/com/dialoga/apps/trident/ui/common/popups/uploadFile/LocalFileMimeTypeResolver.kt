/*
 * Contract for resolving a URI's MIME type, where null means none was found.
 */
package trident.com.dialoga.apps.trident.ui.common.popups.uploadFile

import android.net.Uri

interface LocalFileMimeTypeResolver {
    fun resolveMimeType(uri: Uri): String?
}
