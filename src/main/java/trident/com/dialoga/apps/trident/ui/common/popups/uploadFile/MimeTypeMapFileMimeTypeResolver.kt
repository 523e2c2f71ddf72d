/*
 * Always yields a MIME type, falling back to application/octet-stream. Content URIs ask the
 * context's ContentResolver, while other URIs and files map their extension through MimeTypeMap.
 */
package trident.com.dialoga.apps.trident.ui.common.popups.uploadFile

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.webkit.MimeTypeMap
import java.io.File
import java.util.Locale

class MimeTypeMapFileMimeTypeResolver(private val context: Context, private val mimeTypeMap: MimeTypeMap) : FileMimeTypeResolver {
    override fun getMimeType(uri: Uri): String {
        return if (uri.scheme == ContentResolver.SCHEME_CONTENT) {
            context.contentResolver.getType(uri)
        } else {
            // This branch uses the MimeTypeMap singleton rather than the injected map. It
            // lowercases with Locale.ROOT, so "JPG" becomes "jpg".
            MimeTypeMap.getSingleton()
                .getMimeTypeFromExtension(
                    MimeTypeMap.getFileExtensionFromUrl(uri.toString())
                        .lowercase(Locale.ROOT),
                )
        } ?: "application/octet-stream"
    }

    override fun getMimeTypeForFile(file: File): String {
        // Only the file name is parsed for its extension, so "notes.txt" yields "txt", which is
        // then looked up in the injected map.
        val extension = MimeTypeMap.getFileExtensionFromUrl(file.name)
        return mimeTypeMap.getMimeTypeFromExtension(extension) ?: "application/octet-stream"
    }
}
