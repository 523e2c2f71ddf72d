/*
 * Derives a file name for a URI. Content URIs are first queried for OpenableColumns.DISPLAY_NAME
 * from the first cursor row. If that yields no name, the name comes from the URI path instead.
 */
package trident.com.dialoga.apps.trident.ui.common.popups.uploadFile

import android.content.ContentResolver
import android.net.Uri
import android.provider.OpenableColumns

class ContentResolverLocalFileNameResolver(
    private val contentResolver: ContentResolver,
) : LocalFileNameResolver {
    override fun resolveFileName(uri: Uri): String? {
        var result: String? = null
        if (uri.scheme != null && uri.scheme == ContentResolver.SCHEME_CONTENT) {
            contentResolver.query(uri, null, null, null, null)
                ?.use { cursor ->
                    val nameIndex: Int = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                    cursor.moveToFirst()
                    result = cursor.getString(nameIndex)
                }
        }
        if (result == null) {
            // Fall back to the last path segment of the URI
            val path: String? = uri.path
            result = path
            if (path != null) {
                val cut: Int = path.lastIndexOf('/')
                if (cut != -1) {
                    // A path "/docs/report.pdf" gives "report.pdf". A path with no slash is
                    // returned whole, and a null path leaves the result null.
                    result = path.substring(cut + 1)
                }
            }
        }
        return result
    }
}
