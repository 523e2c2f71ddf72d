/*
 * Resolves a URI's MIME type, and the result may be null. Content URIs ask the ContentResolver,
 * while other schemes map the URL's file extension through the injected MimeTypeMap.
 */
package trident.com.dialoga.apps.trident.ui.common.popups.uploadFile

import android.content.ContentResolver
import android.net.Uri
import android.webkit.MimeTypeMap
import java.util.Locale

class ContentResolverLocalFileMimeTypeResolver(
    private val contentResolver: ContentResolver,
    private val mimeTypeMap: MimeTypeMap,
) : LocalFileMimeTypeResolver {
    override fun resolveMimeType(uri: Uri): String? {
        return if (uri.scheme == ContentResolver.SCHEME_CONTENT) {
            contentResolver.getType(uri)
        } else {
            val fileExtension: String = MimeTypeMap.getFileExtensionFromUrl(uri.toString())
            // The extension is lowercased with the default locale before the lookup, so "PDF"
            // becomes "pdf".
            mimeTypeMap.getMimeTypeFromExtension(fileExtension.lowercase(Locale.getDefault()))
        }
    }
}
